// Minecraft stand-in.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private final int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration) { this(effect, duration, 0); }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    // getEffect
    public MobEffect m_19544_() { return effect; }

    /**
     * Prints x 1 even at amplifier 0, which Minecraft omits.
     */
    public String toString() { return effect + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
