// Minecraft stand-in: it stays where it is made.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(EntityType.f_20461_, level);
        this.item = item;
        m_6034_(x, y, z);
    }

    // Nothing picks items up here.
    public void m_32010_(int delay) {}
    public ItemStack m_32055_() { return item; }

    public String toString() { return item + " " + super.toString(); }
}
