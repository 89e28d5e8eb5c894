// Minecraft stand-in.
package net.minecraft.core.particles;

/**
 * Only seven types, unregistered, each knowing just its id.
 */
public class ParticleTypes {
    public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>("item");
    public static final ParticleType<?> f_123753_ = new ParticleType<>("item_slime");
    public static final ParticleType<?> f_123744_ = new ParticleType<>("flame");
    public static final ParticleType<?> f_123755_ = new ParticleType<>("large_smoke");
    public static final ParticleType<?> f_123810_ = new ParticleType<>("end_rod");
    public static final ParticleType<?> f_175826_ = new ParticleType<>("glow_squid_ink");
    public static final ParticleType<?> f_123765_ = new ParticleType<>("squid_ink");
}
