// Minecraft stand-in.
package net.minecraft.core.particles;

public interface ParticleOptions {
    // getType
    ParticleType<?> m_6012_();
}
