// Minecraft stand-in.
package net.minecraft.world.item;

import com.google.common.collect.*;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;

public class SwordItem extends Item {
    private final float attackDamage;

    public SwordItem(float tierAttackDamageBonus, int attackDamage, float attackSpeed) {
        this.attackDamage = attackDamage + tierAttackDamageBonus;
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Gives only attack damage, while Minecraft's sword also changes attack speed.
        return slot == EquipmentSlot.MAINHAND
                ? ImmutableMultimap.of(Attributes.f_22281_, new AttributeModifier("Weapon modifier", attackDamage))
                : super.m_7167_(slot);
    }
}
