// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static float m_44833_(ItemStack stack, MobType type) {
        float bonus = 0;
        if (stack.m_41782_()) {
            CompoundTag enchantments = stack.m_41783_().m_128469_("Enchantments");
            for (String id : enchantments.m_128431_()) {
                // An id with no enchantment here throws, while Minecraft skips unknown
                // enchantments.
                bonus += Enchantment.BY_ID.get(id).m_7335_(enchantments.m_128451_(id), type);
            }
        }
        return bonus;
    }

    // No stand-in enchantment acts after a hit.
    public static void m_44823_(LivingEntity target, Entity attacker) {}
    public static void m_44896_(LivingEntity attacker, Entity target) {}
}
