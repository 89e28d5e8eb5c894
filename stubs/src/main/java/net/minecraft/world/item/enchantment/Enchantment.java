// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import java.util.*;

import net.minecraft.world.entity.MobType;

public class Enchantment {
    /**
     * Absent from the game's Enchantment.
     */
    static final Map<String, Enchantment> BY_ID = new HashMap<>();
    public final String id;

    Enchantment(String id) {
        this.id = id;
        BY_ID.put(id, this);
    }

    // getDamageBonus
    public float m_7335_(int level, MobType type) { return 0; }
}
