// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

/**
 * Holds a single attribute.
 */
public class Attributes {
    public static final Attribute f_22281_ = new Attribute(2.0);
}
