// Minecraft stand-in.
package net.minecraft.world.effect;

public class MobEffect {
    private final String id;

    /**
     * Only an id, no category or color.
     */
    MobEffect(String id) { this.id = id; }

    public String toString() { return id; }
}
