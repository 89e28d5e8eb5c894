// Minecraft stand-in.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public class ItemParticleOption implements ParticleOptions {
    private final ParticleType<ItemParticleOption> type;

    /**
     * Drops the stack, which Minecraft's option keeps.
     */
    public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack itemStack) {
        this.type = type;
    }

    public ParticleType<?> m_6012_() { return type; }
}
