/*
 * Defines a thrown projectile that, on any hit handled by m_6532_ while f_46443_ is false, calls
 * m_254849_ at its own position with power 0.8 and ExplosionInteraction.NONE, then removes itself.
 * Unlike the other thrown entities here, it sends no event byte and has no m_7822_ override.
 */
package com.melvatia.throwability.common.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class ThrownGunPowderEntity extends ThrowableItemProjectile {
    public ThrownGunPowderEntity(EntityType<? extends ThrownGunPowderEntity> type, Level world) {
        super(type, world);
    }

    public ThrownGunPowderEntity(Level world, LivingEntity livingBase) {
        super(EntityTypes.THROWN_GUNPOWDER.get(), livingBase, world);
    }


    @Override
    protected void m_6532_(HitResult rayTraceResult) {
        super.m_6532_(rayTraceResult);
        if (!this.m_9236_().f_46443_) {
            // The position is read once and its three components are passed separately.
            Vec3 pos = this.m_20182_();
            // ExplosionInteraction.NONE is used here, whereas the blaze rod uses TNT, and the
            // power is 0.8 instead of 1.
            this.m_9236_().m_254849_(
                    this,
                    pos.f_82479_,
                    pos.f_82480_,
                    pos.f_82481_,
                    0.8F,
                    Level.ExplosionInteraction.NONE
            );
            // Removal follows the explosion and stays inside the same guard.
            this.m_146870_();
        }
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42403_;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Spawning goes through NetworkHooks, as in the other thrown entities.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
