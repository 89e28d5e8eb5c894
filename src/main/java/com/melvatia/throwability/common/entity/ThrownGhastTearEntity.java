/*
 * Defines a thrown projectile that, when f_46443_ is false, gives every LivingEntity that m_45933_
 * finds around it an f_19605_ effect, then sends a direction byte and removes itself. The byte is
 * the direction ordinal (0 to 5) from a block hit's face, or Direction.values().length (6) when
 * the hit was not on a block. The client-only m_7822_ turns that code back into a direction for a
 * burst of f_123810_ particles, then adds eight item particles from m_7846_.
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

public class ThrownGhastTearEntity extends ThrowableItemProjectile {
    public ThrownGhastTearEntity(EntityType<? extends ThrownGhastTearEntity> type, Level world) {
        super(type, world);
    }

    public ThrownGhastTearEntity(Level world, LivingEntity livingBase) {
        super(EntityTypes.THROWN_GHAST_TEAR.get(), livingBase, world);
    }


    @Override
    protected void m_6532_(HitResult rayTraceResult) {
        super.m_6532_(rayTraceResult);
        if (!m_9236_().f_46443_) {
            // The area is m_20191_ passed through m_82400_(4), one more than the blaze powder
            // radius of 3.
            List<Entity> nearEntities = m_9236_().m_45933_(this, this.m_20191_().m_82400_(4));
            for (var entity : nearEntities) {
                if (entity instanceof LivingEntity living) {
                    // The effect is built with 100 as its duration and 3 as its amplifier. Each
                    // living entity in range gets its own new instance.
                    living.m_7292_(new MobEffectInstance(MobEffects.f_19605_,100,3));
                }
            }
            // The direction is null for anything other than a BlockHitResult. For a block hit it
            // comes from m_82434_ through m_122424_.
            Direction direction = rayTraceResult instanceof BlockHitResult blockHit ? blockHit.m_82434_().m_122424_() : null;
            // A null direction is sent as 6, and a block hit as that direction's ordinal.
            m_9236_().m_7605_(this, (byte) (direction == null ? Direction.values().length : direction.ordinal()));
            // The entity is discarded only in the branch that applied the effects.
            m_146870_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7822_(byte id) {
        // Ids above 6 are not this class's codes and are ignored.
        if (id > Direction.values().length) return;
        // Twelve particles, with id 6 mapped back to a null direction.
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

        ParticleOptions particle = ParticleUtils.getItemParticle(ParticleTypes.f_123753_, m_7846_());
        for (int j = 0; j < 8; ++j) {
            // All eight item particles start at the entity's coordinates with zero velocity.
            this.m_9236_().m_7106_(particle, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
        }
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42586_;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Spawning goes through NetworkHooks, as in the sibling thrown entities.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
