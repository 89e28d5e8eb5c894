// Minecraft stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Extends LivingEntity directly, with no AI.
 */
public class Pig extends LivingEntity {
    public Pig(EntityType<? extends Pig> type, Level level) { super(type, level); }
}
