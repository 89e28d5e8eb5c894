// Minecraft stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    protected Projectile(EntityType<? extends Projectile> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected Projectile(EntityType<? extends Projectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
        m_5602_(shooter);
    }
    public void m_5602_(Entity owner) { this.owner = owner; }
    public Entity m_19749_() { return owner; }

    protected void m_6532_(HitResult result) {
        // Each hit is also kept in the level's hits list, which Minecraft's Level does not have.
        m_9236_().hits.add(result);
        if (result instanceof EntityHitResult entityHit) {
            m_5790_(entityHit);
        } else if (result instanceof BlockHitResult blockHit) {
            m_8060_(blockHit);
        }
    }

    protected void m_5790_(EntityHitResult result) {}
    protected void m_8060_(BlockHitResult result) {}

    // Hits what lies on this tick's way, then moves on with drag and gravity.
    protected void fly(double gravity) {
        HitResult hit = hitOnMove();
        if (hit != null) { m_6532_(hit); }
        Vec3 motion = m_20184_();
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        m_20256_(motion.m_82490_(0.99).m_82520_(0, -gravity, 0));
    }

    // The first living entity (not the owner) or non-air block on this tick's way, or null.
    protected HitResult hitOnMove() {
        Vec3 previous = m_20182_();
        // Hits are found by sampling points about 0.05 blocks apart along the motion, unlike
        // Minecraft, which traces a ray against block shapes and entity boxes.
        int steps = (int) Math.ceil(m_20184_().m_82553_() / 0.05);
        for (int i = 1; i <= steps; i++) {
            Vec3 at = m_20182_().m_82549_(m_20184_().m_82490_((double) i / steps));
            for (Entity entity : m_9236_().m_45933_(this, new AABB(at, at).m_82400_(0.3))) {
                if (entity instanceof LivingEntity && entity != owner) { return new EntityHitResult(entity, at); }
            }
            BlockPos pos = BlockPos.m_274446_(at);
            if (!m_9236_().m_8055_(pos).m_60795_()) {
                Direction face = previous.f_82480_ >= pos.m_123342_() + 1 ? Direction.UP
                        : previous.f_82480_ < pos.m_123342_() ? Direction.DOWN
                        : previous.f_82479_ >= pos.m_123341_() + 1 ? Direction.EAST
                        : previous.f_82479_ < pos.m_123341_() ? Direction.WEST
                        : previous.f_82481_ >= pos.m_123343_() + 1 ? Direction.SOUTH : Direction.NORTH;
                return new BlockHitResult(at, face, pos, false);
            }
            previous = at;
        }
        return null;
    }
}
