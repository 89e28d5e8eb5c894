// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    /**
     * Only ticks and prunes entities, ignoring the supplier.
     */
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.m_213877_()) { entity.m_8119_(); }
        }
        entities.removeIf(Entity::m_213877_);
    }
}
