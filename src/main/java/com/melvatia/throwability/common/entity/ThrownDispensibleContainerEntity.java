/*
 * Defines a thrown container projectile that carries an item stack and, on a block hit, tries to
 * put the container's contents into the world. When m_5776_ is true, a BucketItem only gets
 * m_7718_ with a null player. Otherwise a target position is picked, m_142073_ attempts placement
 * with the owner if that owner is a Player, and the entity drops either an f_42446_ stack or a
 * copy of its stack. Whenever m_5776_ is false the entity is removed afterwards, including when
 * its stack holds no DispensibleContainerItem.
 */
package com.melvatia.throwability.common.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.DispensibleContainerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownDispensibleContainerEntity extends ThrowableItemProjectile {

    public ThrownDispensibleContainerEntity(EntityType<? extends ThrownDispensibleContainerEntity> type, Level world) {
        super(type, world);
    }

    public ThrownDispensibleContainerEntity(Level world, LivingEntity livingBase,ItemStack dispensibleContainer) {
        // Every container, bucket or not, is registered under the THROWN_BUCKET type.
        super(EntityTypes.THROWN_BUCKET.get(), livingBase, world);
        // The given stack goes through m_41777_ before m_37446_ stores it on the entity.
        this.m_37446_(dispensibleContainer.m_41777_());
    }

    @Override
    protected void m_8060_(BlockHitResult rayTraceResult) {
        super.m_8060_(rayTraceResult);
        ItemStack dispensibleContainer = this.m_7846_();
        // A stack whose item is not a DispensibleContainerItem skips all placement and drops, and
        // goes straight to removal.
        if(dispensibleContainer.m_41720_() instanceof DispensibleContainerItem dispensibleContainerItem){
            BlockPos hitBlock = rayTraceResult.m_82425_();
            // On this side nothing is placed or dropped; only a bucket's m_7718_ runs.
            if(this.m_9236_().m_5776_()){
                if(dispensibleContainerItem instanceof BucketItem bucket){
                    bucket.m_7718_(null,this.m_9236_(),hitBlock);
                }
            }else{
                BlockPos targetPos;
                if(dispensibleContainerItem instanceof BucketItem bucket){
                    // A bucket targets the hit block itself when canBlockContainFluid accepts its
                    // current m_8055_ state. Otherwise it targets m_121945_ of the hit block
                    // toward the hit face.
                    targetPos = bucket.canBlockContainFluid(this.m_9236_(),hitBlock,this.m_9236_().m_8055_(hitBlock))?
                                    hitBlock:
                                    hitBlock.m_121945_(rayTraceResult.m_82434_());
                }else {
                    // Non-bucket containers always use the m_121945_ position on the hit-face
                    // side.
                    targetPos = hitBlock.m_121945_(rayTraceResult.m_82434_());
                }
                // A missing owner, or an owner that is not a Player, gives a null placer.
                Player placer = this.m_19749_() instanceof Player player ? player : null;
                // m_142073_ decides success, and only then do m_142131_ and the f_42446_ drop run.
                if(dispensibleContainerItem.m_142073_(placer, this.m_9236_(), targetPos, rayTraceResult)){
                    dispensibleContainerItem.m_142131_(placer, this.m_9236_(), dispensibleContainer, targetPos);
                    this.m_19983_(new ItemStack(Items.f_42446_));
                }else {
                    // On failure the entity drops a copy of its carried stack instead.
                    this.m_19983_(this.m_7846_().m_41777_());
                }
            }
        }
        // Removal is limited to m_5776_ being false and comes after any drop.
        if(!this.m_9236_().m_5776_())this.m_146870_();
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42446_;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
