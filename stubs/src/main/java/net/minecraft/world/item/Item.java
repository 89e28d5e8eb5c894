// Minecraft stand-in.
package net.minecraft.world.item;

import com.google.common.collect.*;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }

    /**
     * Full id; the game prints only its path.
     */
    public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }
}
