/*
 * A thrown slimeball that bounces off blocks. Each bounce reflects its motion about the struck
 * face's normal with a 0.9 factor, and the fourth block hit breaks it with byte event 3. Hitting a
 * LivingEntity applies f_19597_ for 200 ticks at amplifier 4, sends event 4 and removes the ball.
 * m_7822_ turns both events into item particles, and m_8119_ adds a trail while the level's
 * f_46443_ flag is true. bounceCount is saved and loaded under "Bound", so the number of bounces
 * used survives a reload.
 */
package com.melvatia.throwability.common.entity;

import com.melvatia.throwability.client.particle.ParticleUtils;
import com.melvatia.throwability.utils.VectorUtil;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class ThrownSlimeballEntity extends ThrowableItemProjectile {
    public ThrownSlimeballEntity(EntityType<? extends ThrownSlimeballEntity> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownSlimeballEntity(Level level, LivingEntity livingEntity) {
        super(EntityTypes.THROWN_SLIMEBALL.get(), livingEntity, level);
    }

    /**
     * Block hits so far. It is incremented before the limit check, so the first hit already makes
     * it 1.
     */
    private int bounceCount = 0;

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The modulo keeps the trail to tick values 0, 4, 8 and so on, one particle each, with the
        // current motion passed as its direction.
        if (m_9236_().f_46443_ && this.f_19797_ % 4 == 0) {
            ParticleUtils.spawnScatteringParticle(ParticleTypes.f_123753_, m_9236_(), m_20182_(), this.f_19796_,
                0.1, 0.04, 1, m_20184_()
            );
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        // Increment, then compare: hits 1, 2 and 3 bounce, and hit 4 makes bounceCount 4, which
        // exceeds 3.
        ++bounceCount;
        if (bounceCount > 3) {
            // Only the side with f_46443_ false sends the event and removes the entity. On the
            // other side, a hit past the limit neither bounces nor removes anything.
            if (!this.m_9236_().f_46443_) {
                this.m_9236_().m_7605_(this, (byte) 3);
                this.m_146870_();
            }
        } else {
            // m_122436_ gives the face's normal as integers, which is converted to a Vec3 so
            // VectorUtil.reflect can use it with the current motion.
            Vec3 normal = VectorUtil.create3dFrom3i(result.m_82434_().m_122436_());
            // The 0.9 factor compounds over bounces: after three bounces it has been applied three
            // times, 0.9 × 0.9 × 0.9 ≈ 0.729.
            this.m_20256_(VectorUtil.reflect(m_20184_(), normal).m_82490_(0.9));
        }
    }

    @Override
    public void m_7822_(byte event) {
        // Event 3 (bounces used up) gives eight item particles at the current position with zero
        // speed. Event 4 (entity struck) gives sixteen scattered ones with 0.2 and 0.08.
        if (event == 3) {
            ParticleOptions material = ParticleUtils.getItemParticle(ParticleTypes.f_123753_, this.m_7846_());
            for (int i = 0; i < 8; i++) {
                m_9236_().m_7106_(material, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
            }
        } else if (event == 4) {
            ParticleUtils.spawnScatteringParticle(
                ParticleUtils.getItemParticle(ParticleTypes.f_123753_, this.m_7846_()), m_9236_(), this.m_20182_(),
                f_19796_, 0.2, 0.08, 16
            );
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity entity = result.m_82443_();
        // A non-living entity hit neither removes the projectile nor changes bounceCount.
        if (entity instanceof LivingEntity living) {
            // Duration 200 and amplifier 4. No f_46443_ check guards the event and removal below,
            // so they run on whichever side executes this.
            living.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 4));
            this.m_9236_().m_7605_(this, (byte) 4);
            this.m_146870_();
        }
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        nbt.m_128405_("Bound", bounceCount);
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        // Restoring the count stops a reloaded ball from regaining bounces it already used.
        bounceCount = nbt.m_128451_("Bound");
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42518_;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
