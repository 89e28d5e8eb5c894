/*
 * A thrown spider eye that ends on its first block or entity hit, doing its work only where the
 * level's f_46443_ flag is false. An entity hit gives a LivingEntity f_19614_ for 30 ticks at
 * amplifier 2 and sends byte event 4; a block hit sends event 3. Both remove the projectile. The
 * client-only m_7822_ answers event 3 with eight item particles at rest and event 4 with sixteen
 * scattered ones.
 */
package com.melvatia.throwability.common.entity;

import com.melvatia.throwability.client.particle.ParticleUtils;

import net.minecraft.core.particles.ParticleOptions;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;

public class ThrownSpiderEyeEntity extends ThrowableItemProjectile {
    public ThrownSpiderEyeEntity(EntityType<? extends ThrownSpiderEyeEntity> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownSpiderEyeEntity(Level level, LivingEntity livingEntity) {
        super(EntityTypes.THROWN_SPIDER_EYE.get(), livingEntity, level);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        if (!this.m_9236_().f_46443_) {
            Entity entity = result.m_82443_();
            // A non-living target gets no effect, but it still sends event 4 and removes the eye.
            if (entity instanceof LivingEntity living) {
                living.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 30, 2));
            }
            this.m_9236_().m_7605_(this, (byte) 4);
            this.m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        if (!this.m_9236_().f_46443_) {
            this.m_9236_().m_7605_(this, (byte) 3);
            this.m_146870_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7822_(byte event) {
        if (event == 3) {
            // Unlike the ink sac and the slimeball, this passes null as the particle type to
            // getItemParticle.
            ParticleOptions material = ParticleUtils.getItemParticle(null, this.m_7846_());
            for (int i = 0; i < 8; i++) {
                m_9236_().m_7106_(material, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
            }
        } else if (event == 4) {
            // The values 0.2 and 0.08 with a count of 16 match the slimeball's entity-hit burst.
            ParticleUtils.spawnScatteringParticle(ParticleUtils.getItemParticle(null, this.m_7846_()),
                m_9236_(), this.m_20182_(), f_19796_, 0.2, 0.08, 16
            );
        }
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42591_;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
