/*
 * Defines a thrown projectile that, when its level's f_46443_ flag is false, applies m_20254_(5)
 * to every LivingEntity returned by m_45933_ around it, sends a one-byte event through m_7605_ and
 * removes itself. The byte carries the hit direction, and the client-only m_7822_ reads it back to
 * request a scattered particle burst plus eight item particles built from m_7846_. The second
 * constructor uses the registered THROWN_BLAZE_POWDER type together with a thrower.
 */
package com.melvatia.throwability.common.entity;

import com.melvatia.throwability.client.particle.ParticleUtils;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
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

public class ThrownBlazePowderEntity extends ThrowableItemProjectile {
    public ThrownBlazePowderEntity(EntityType<? extends ThrownBlazePowderEntity> type, Level world) {
        super(type, world);
    }

    public ThrownBlazePowderEntity(Level world, LivingEntity livingBase) {
        super(EntityTypes.THROWN_BLAZE_POWDER.get(), livingBase, world);
    }


    @Override
    protected void m_6532_(HitResult rayTraceResult) {
        super.m_6532_(rayTraceResult);
        if (!this.m_9236_().f_46443_) {
            // The search area is this entity's m_20191_ box passed through m_82400_(3), so the
            // constant 3 sets how far the effect reaches.
            List<Entity> nearEntities = this.m_9236_().m_45933_(this, this.m_20191_().m_82400_(3));
            for (var entity : nearEntities) {
                // Entities that are not a LivingEntity stay in the list but are skipped.
                if (entity instanceof LivingEntity) {
                    entity.m_20254_(5);
                }
            }
            // Only a BlockHitResult gives a direction, taken from its face m_82434_ through
            // m_122424_. Entity hits and any other result leave it null.
            Direction direction = rayTraceResult instanceof BlockHitResult blockHit?blockHit.m_82434_().m_122424_():null;
            // Encodes the direction as its ordinal (0 to 5), or as 6 (Direction.values().length)
            // when it is null. For example, an entity hit sends 6.
            this.m_9236_().m_7605_(this, (byte)(direction==null?Direction.values().length:direction.ordinal()));
            // Removal happens after the event byte is sent and inside the same guard.
            this.m_146870_();
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7822_(byte id) {
        // Any id above 6 is not one of this class's codes and returns early.
        if(id > Direction.values().length)return;
        // Sixteen f_123744_ particles, with 0.3 and 0.08 as the spread values. Id 6 turns back
        // into a null direction, and 0 to 5 index Direction.values().
        ParticleUtils.spawnScatteringParticle(
                ParticleTypes.f_123744_,
                this.m_9236_(),
                this.m_20182_(),
                this.f_19796_,
                0.3,
                0.08,
                16,
                id==Direction.values().length?null: Direction.values()[id]
                );

        // The eight item particles all start at the entity's coordinates with zero velocity.
        ParticleOptions particle = ParticleUtils.getItemParticle(ParticleTypes.f_123753_, this.m_7846_());
        for (int j = 0; j < 8; ++j) {
            this.m_9236_().m_7106_(particle, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
        }
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42593_;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses the NetworkHooks spawn packet so that this mod-registered entity type can be
        // created on the receiving side.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
