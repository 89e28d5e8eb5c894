/*
 * Projectile throw kind: a factory given at construction builds the entity from the player and the
 * thrown stack. throwAsEntity then overwrites the entity's velocity with the shared charge-based
 * motion.
 */
package com.melvatia.throwability.common.capability.throwable;

import com.melvatia.throwability.common.capability.IThrowable;

import java.util.function.BiFunction;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ProjectileThrowable implements IThrowable {
    private final BiFunction<Player, ItemStack, Entity> projectile;

    public ProjectileThrowable(BiFunction<Player, ItemStack, Entity> projectile) {
        this.projectile = projectile;
    }

    @Override
    public Entity throwAsEntity(Player player, ItemStack itemStack, int chargeTick) {
        Entity entity = this.projectile.apply(player, itemStack);
        // This is set after construction, so any velocity the factory gave is replaced.
        entity.m_20256_(getThrowingMotion(player, itemStack, chargeTick));
        return entity;
    }
}
