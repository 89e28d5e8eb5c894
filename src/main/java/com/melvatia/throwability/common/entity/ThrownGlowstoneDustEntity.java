/*
 * Defines a thrown projectile whose m_6532_ handler, when f_46443_ is false, gives every
 * LivingEntity that m_45933_ finds near it an f_19619_ effect with duration 200. It then encodes
 * the hit direction in one byte for m_7605_ and removes itself. The byte is a face ordinal from 0
 * to 5, or 6 for a non-block hit. The client-only m_7822_ uses that byte to aim twelve f_123810_
 * particles before spawning eight item particles from m_7846_.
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

public class ThrownGlowstoneDustEntity extends ThrowableItemProjectile {
    public ThrownGlowstoneDustEntity(EntityType<? extends ThrownGlowstoneDustEntity> type, Level world) {
        super(type, world);
    }

    public ThrownGlowstoneDustEntity(Level world, LivingEntity livingBase) {
        super(EntityTypes.THROWN_GLOWSTONE_DUST.get(), livingBase, world);
    }


    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!m_9236_().f_46443_) {
            // m_82400_(4) applied to the m_20191_ box sets the reach, the same as for the ghast
            // tear and glow ink sac.
            List<Entity> nearEntities = m_9236_().m_45933_(this, m_20191_().m_82400_(4));
            for (var entity : nearEntities) {
                if (entity instanceof LivingEntity living) {
                    // One new instance per living entity, with duration 200 and the default
                    // amplifier.
                    living.m_7292_(new MobEffectInstance(MobEffects.f_19619_,200));
                }
            }
            // A BlockHitResult gives its face through m_122424_, and any other hit gives null.
            Direction direction = result instanceof BlockHitResult blockHit ? blockHit.m_82434_().m_122424_() : null;
            // Null is encoded as Direction.values().length, which is 6, and a direction as its
            // ordinal.
            m_9236_().m_7605_(this, (byte) (direction == null ? Direction.values().length : direction.ordinal()));
            // Discarded only where the effect branch ran.
            m_146870_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7822_(byte id) {
        // Codes above 6 are ignored, and codes 0 to 6 continue.
        if (id > Direction.values().length) return;
        // Id 6 passes a null direction, and 0 to 5 index Direction.values().
        ParticleUtils.spawnScatteringParticle(
                ParticleTypes.f_123810_,
                this.m_9236_(),
                this.m_20182_(),
                this.f_19796_,
                0.3,
                0.08,
                12,
                id == Direction.values().length ? null : Direction.values()[id]
        );

        ParticleOptions particle = ParticleUtils.getItemParticle(ParticleTypes.f_123753_, this.m_7846_());
        // Eight item particles at the entity's coordinates, each with zero velocity.
        for (int j = 0; j < 8; ++j) {
            this.m_9236_().m_7106_(particle, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
        }
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42525_;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses NetworkHooks for spawning, like the other thrown entities.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
