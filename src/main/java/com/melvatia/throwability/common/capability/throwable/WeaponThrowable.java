/*
 * Weapon throw kind: the thrown stack is handed to a ThrownWeaponEntity, and ThrowableCapability
 * uses getBaseAttackDamage to decide whether an item qualifies.
 */
package com.melvatia.throwability.common.capability.throwable;

import com.melvatia.throwability.common.entity.ThrownWeaponEntity;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class WeaponThrowable extends ProjectileThrowable {
    public WeaponThrowable() {
        super((player, weapon) -> new ThrownWeaponEntity(player.m_9236_(), player, weapon));
    }

    /**
     * Sums m_22218_ over each f_22281_ modifier the item gives for MAINHAND; with none the sum is
     * 0 and the item is not a weapon.
     */
    public static double getBaseAttackDamage(ItemStack itemStack) {
        return itemStack.m_41720_().m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_).stream()
                .mapToDouble(AttributeModifier::m_22218_).sum();
    }
}
