// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();

    protected Player(Level level) {
        super(EntityType.f_20532_, level);
        attributeBaseValues.put(Attributes.f_22281_, 1.0);
    }

    public void m_8119_() {
        super.m_8119_();
        for (Entity entity : m_9236_().m_45933_(this, m_20191_().m_82400_(1))) { entity.m_6123_(this); }
    }

    /**
     * Fixed at 1.62; Minecraft's varies with pose, such as crouching.
     */
    public float m_20192_() { return 1.62F; }

    // getInventory
    public Inventory m_150109_() { return inventory; }
}
