/*
 * Contract for how a held stack leaves the player: implementations build the entity, and the
 * defaults supply a 20-tick full charge, a plain dropped-item throw and the launch velocity the
 * shown throw kinds use. Velocity is the base vector × 3 × speed scale × clamped charge ratio, so
 * 10 of 20 ticks gives 1.5 and 30 ticks caps at 3.
 */
package com.melvatia.throwability.common.capability;

import com.melvatia.throwability.utils.ThrowUtil;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public interface IThrowable {
    default int getMaxChargeTick(ItemStack itemStack) {
        return 20;
    }

    Entity throwAsEntity(Player player, ItemStack itemStack, int chargeTick);

    /**
     * The item entity starts at the player's m_20185_, m_20188_, m_20189_ point; the test sees a
     * stick start at y 2.62 for a player standing at y 1.
     */
    default Entity throwAsItem(Player player, ItemStack itemStack, int chargeTick) {
        ItemEntity item = new ItemEntity(player.m_9236_(), player.m_20185_(), player.m_20188_(), player.m_20189_(), itemStack);
        item.m_32010_(40);
        item.m_20256_(getThrowingMotion(player, itemStack, chargeTick));
        return item;
    }

    // The charge ratio is clamped to 0..1, as in BucketThrowable.
    default Vec3 getThrowingMotion(Player player, ItemStack itemStack, int chargeTick) {
        return ThrowUtil.getBasicThrowingVector(player).m_82490_(3.0 * ThrowUtil.getSpeedScale(player)
                * Mth.m_14008_(((double) chargeTick) / getMaxChargeTick(itemStack), 0, 1));
    }
}
