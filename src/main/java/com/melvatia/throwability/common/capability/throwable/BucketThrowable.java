package com.melvatia.throwability.common.capability.throwable;

import com.melvatia.throwability.common.capability.IThrowable;
import com.melvatia.throwability.common.entity.ThrownBucketEntity;
import com.melvatia.throwability.utils.ThrowUtil;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BucketItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

public class BucketThrowable implements IThrowable {
    @Override
    public Entity throwAsEntity(PlayerEntity player, ItemStack itemStack, int chargeTick) {
        // Only BucketItem stacks become a ThrownBucketEntity; any other item falls back to the
        // plain item throw.
        if (itemStack.func_77973_b() instanceof BucketItem) {
            ThrownBucketEntity bucket = new ThrownBucketEntity(player.field_70170_p, player, itemStack);
            Vector3d dir = ThrowUtil.getBasicThrowingVector(player);
            // The charge ratio is clamped to 0..1, so charging past getMaxChargeTick adds no
            // speed; e.g. 10 of 20 ticks gives 3.0 * 0.5 = 1.5 times the speed scale.
            double factor = 3.0
                    * ThrowUtil.getSpeedScale(player)
                    * MathHelper.func_151237_a(((double) chargeTick) / (getMaxChargeTick(itemStack)), 0, 1);
            bucket.func_213317_d(dir.func_186678_a(factor));
            return bucket;
        } else
            return throwAsItem(player, itemStack, chargeTick);
    }
}
