/*
 * Turns a charged throw of a container item into a ThrownDispensibleContainerEntity. Its launch
 * vector comes from ThrowUtil and is scaled by how long the throw was charged. Stacks of any other
 * item go to throwAsItem instead.
 */
package com.melvatia.throwability.common.capability.throwable;

import com.melvatia.throwability.common.capability.IThrowable;
import com.melvatia.throwability.common.entity.ThrownDispensibleContainerEntity;
import com.melvatia.throwability.utils.ThrowUtil;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DispensibleContainerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class BucketThrowable implements IThrowable {
    @Override
    public Entity throwAsEntity(Player player, ItemStack itemStack, int chargeTick) {
        // Only DispensibleContainerItem stacks become a ThrownDispensibleContainerEntity; any other
        // item falls back to the plain item throw.
        if (itemStack.m_41720_() instanceof DispensibleContainerItem) {
            ThrownDispensibleContainerEntity bucket = new ThrownDispensibleContainerEntity(player.m_9236_(), player, itemStack);
            Vec3 dir = ThrowUtil.getBasicThrowingVector(player);
            // The speed is 3.0 times the player's speed scale times the charge ratio, which is
            // passed through Mth.m_14008_ with bounds 0 and 1. For example, chargeTick 10 against
            // a getMaxChargeTick of 20 hands in a ratio of 0.5.
            double factor = 3.0
                    * ThrowUtil.getSpeedScale(player)
                    * Mth.m_14008_(((double) chargeTick) / (getMaxChargeTick(itemStack)), 0, 1);
            bucket.m_20256_(dir.m_82490_(factor));
            return bucket;
        } else
            return throwAsItem(player, itemStack, chargeTick);
    }
}
