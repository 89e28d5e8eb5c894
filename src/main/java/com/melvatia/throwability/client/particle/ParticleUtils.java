/*
 * Particle helpers: one picks an item-shaped particle for a stack, and the scatter overloads
 * funnel a Direction, or no direction, into the Vec3 form, which spawns count particles around a
 * point.
 */
package com.melvatia.throwability.client.particle;

import com.melvatia.throwability.utils.VectorUtil;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ParticleUtils {
    /**
     * Falls back to the given particle when the stack passes the m_41619_ check; otherwise the
     * particle shows the stack itself.
     */
    public static ParticleOptions getItemParticle(ParticleOptions fallback, ItemStack itemStack) {
        return itemStack.m_41619_() ? fallback : new ItemParticleOption(ParticleTypes.f_123752_, itemStack);
    }

    public static void spawnScatteringParticle(ParticleOptions particle, Level level, Vec3 pos, RandomSource random,
            double range, double speed, int count) {
        spawnScatteringParticle(particle, level, pos, random, range, speed, count, (Vec3) null);
    }

    public static void spawnScatteringParticle(ParticleOptions particle, Level level, Vec3 pos, RandomSource random,
            double range, double speed, int count, @Nullable Direction direction) {
        // A Direction becomes its integer m_122436_ vector, then a Vec3 through VectorUtil.
        spawnScatteringParticle(particle, level, pos, random, range, speed, count,
                direction == null ? null : VectorUtil.create3dFrom3i(direction.m_122436_()));
    }

    // Each particle starts within range of pos and flies at speed in a random direction, leaning along motion.
    public static void spawnScatteringParticle(ParticleOptions particle, Level level, Vec3 pos, RandomSource random,
            double range, double speed, int count, @Nullable Vec3 motion) {
        // Without motion the lean is Vec3.f_82478_; motion is normalized so its length does not
        // change how strongly particles lean.
        Vec3 lean = motion == null ? Vec3.f_82478_ : motion.m_82541_();
        for (int i = 0; i < count; i++) {
            // A unit random direction plus the unit lean is renormalized, then scaled to speed:
            // random (1,0,0) with lean (0,1,0) gives (0.707,0.707,0), and speed 0.2 makes about
            // (0.141,0.141,0).
            Vec3 velocity = new Vec3(random.m_188583_(), random.m_188583_(), random.m_188583_()).m_82541_()
                    .m_82549_(lean).m_82541_().m_82490_(speed);
            // Each axis offset is (2r-1)·range for a draw r, so r=0.75 with range 0.5 gives +0.25;
            // a count of zero or less spawns nothing.
            level.m_7106_(particle,
                    pos.f_82479_ + (random.m_188501_() * 2 - 1) * range,
                    pos.f_82480_ + (random.m_188501_() * 2 - 1) * range,
                    pos.f_82481_ + (random.m_188501_() * 2 - 1) * range,
                    velocity.f_82479_, velocity.f_82480_, velocity.f_82481_);
        }
    }
}
