// Minecraft stand-in, seeded so that runs repeat.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private static final Random SEEDS = new Random(0);
    private final Random random;

    private RandomSource(long seed) { random = new Random(seed); }
    /**
     * Unlike Minecraft's time-based seeds, these repeat each run.
     */
    public static RandomSource m_216327_() { return new RandomSource(SEEDS.nextLong()); }
    public double m_188500_() { return random.nextDouble(); }
    public double m_188583_() { return random.nextGaussian(); }
    public float m_188501_() { return random.nextFloat(); }
}
