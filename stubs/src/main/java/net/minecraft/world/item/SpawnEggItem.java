// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;

    public SpawnEggItem(EntityType<?> type, int backgroundColor, int highlightColor) {
        this.type = type;
    }

    /**
     * Ignores the tag, unlike Minecraft, which honours an entity id in the EntityTag.
     */
    public EntityType<?> m_43228_(CompoundTag tag) { return type; }
}
