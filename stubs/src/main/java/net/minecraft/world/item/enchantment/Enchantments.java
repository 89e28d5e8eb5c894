// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.MobType;

public class Enchantments {
    public static final Enchantment f_44977_ = new Enchantment("minecraft:sharpness") {
        public float m_7335_(int level, MobType type) { return 1.0F + Math.max(0, level - 1) * 0.5F; }
    };
}
