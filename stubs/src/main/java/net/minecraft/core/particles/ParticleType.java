// Minecraft stand-in.
package net.minecraft.core.particles;

/**
 * Doubles as its own options, as Minecraft's SimpleParticleType does.
 */
public class ParticleType<T extends ParticleOptions> implements ParticleOptions {
    private final String id;

    public ParticleType(String id) { this.id = id; }

    public ParticleType<?> m_6012_() { return this; }

    public String toString() { return id; }
}
