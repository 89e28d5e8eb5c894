/*
 * A thrown ink sac projectile. On any hit, it gives f_19610_ for 150 ticks to each LivingEntity
 * found around it, then sends a one-byte event and is removed. All of this happens only on the
 * side where the level's f_46443_ flag is false. The byte carries the struck block face, and
 * m_7822_ decodes it to aim a scatter of particles and to release eight item particles. The spawn
 * packet comes from NetworkHooks.getEntitySpawningPacket.
 */
package com.melvatia.throwability.common.entity;

import com.melvatia.throwability.client.particle.ParticleUtils;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;

public class ThrownInkSacEntity extends ThrowableItemProjectile {
    public ThrownInkSacEntity(EntityType<? extends ThrownInkSacEntity> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownInkSacEntity(Level level, LivingEntity livingEntity) {
        super(EntityTypes.THROWN_INK_SAC.get(), livingEntity, level);
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!this.m_9236_().f_46443_) {
            // The search area is derived from the projectile's own box through m_82400_ with 4,
            // and the result can include any kind of entity.
            List<Entity> list = this.m_9236_().m_45933_(this, m_20191_().m_82400_(4));
            for (Entity entity : list) {
                // Only a LivingEntity can take a MobEffectInstance, so every other entity in range
                // is skipped.
                if (!(entity instanceof LivingEntity living)) continue;
                living.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 150));
            }
            // Only a block hit has a face to report; for an entity hit the direction stays null.
            Direction hitDirection;
            if (result instanceof BlockHitResult blockHit) {
                hitDirection = blockHit.m_82434_().m_122424_();
            } else {
                hitDirection = null;
            }
            // Encoding: a block face becomes its ordinal, 0 to 5, and null becomes
            // Direction.values().length, which is 6. An entity hit therefore sends 6, and a face
            // with ordinal 1 sends 1.
            this.m_9236_().m_7605_(this, (byte) (hitDirection == null ? Direction.values().length : hitDirection.ordinal()));
            this.m_146870_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7822_(byte event) {
        // Decodes the byte from m_6532_: values 0 to 5 pick that Direction for the scatter, and 6
        // passes null. Item particles are released in both cases.
        if (event <= Direction.values().length) {
            ParticleUtils.spawnScatteringParticle(ParticleTypes.f_123765_, m_9236_(), this.m_20182_(),
                f_19796_, 0.3, 0.08, 16,
                (event == Direction.values().length) ? null : Direction.values()[event]
            );
            ParticleOptions material = ParticleUtils.getItemParticle(ParticleTypes.f_123753_, this.m_7846_());
            for (int i = 0; i < 8; i++) {
                m_9236_().m_7106_(material, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
            }
        }
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42532_;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
