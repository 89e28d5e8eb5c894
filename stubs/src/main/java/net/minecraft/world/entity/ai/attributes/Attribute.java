// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;

    /**
     * Keeps no name, only a default.
     */
    Attribute(double defaultValue) { this.defaultValue = defaultValue; }

    // getDefaultValue
    public double m_22082_() { return defaultValue; }
}
