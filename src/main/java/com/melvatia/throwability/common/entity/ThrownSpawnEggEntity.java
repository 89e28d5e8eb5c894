/*
 * A thrown spawn egg. On impact, on the side where f_46443_ is false, it tries to spawn the egg's
 * entity type at its block position, hands any leftover stack to m_19983_ and is removed. Both
 * stack-taking constructors store the egg through m_37446_, and the impact handler reads it back
 * through m_7846_. The type comes from the SpawnEggItem together with the stack's tag, and the
 * owner is passed to the spawn only when it is a Player.
 */
package com.melvatia.throwability.common.entity;

import net.minecraft.core.Direction;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownSpawnEggEntity extends ThrowableItemProjectile {
    public ThrownSpawnEggEntity(EntityType<? extends ThrownSpawnEggEntity> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownSpawnEggEntity(Level level, double x, double y, double z, ItemStack spawnEgg) {
        super(EntityTypes.THROWN_SPAWN_EGG.get(), x, y, z, level);
        this.m_37446_(spawnEgg);
    }

    public ThrownSpawnEggEntity(Level level, LivingEntity livingEntity, ItemStack spawnEgg) {
        super(EntityTypes.THROWN_SPAWN_EGG.get(), livingEntity, level);
        this.m_37446_(spawnEgg);
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!m_9236_().f_46443_) {
            ItemStack spawnEggStack = m_7846_();
            Item item = spawnEggStack.m_41720_();
            if (item instanceof SpawnEggItem spawnEgg) {
                // Any non-Player owner, or no owner at all, becomes null here.
                Player player = this.m_19749_() instanceof Player owner ? owner : null;
                EntityType<?> entitytype = spawnEgg.m_43228_(spawnEggStack.m_41783_());
                // The last flag is true only for a BlockHitResult on the UP face; entity hits and
                // every other face pass false.
                Entity spawned = entitytype.m_20592_(
                    (ServerLevel) m_9236_(), spawnEggStack, player, this.m_20183_(), MobSpawnType.SPAWN_EGG, true,
                    result instanceof BlockHitResult blockHit && blockHit.m_82434_() == Direction.UP);
                // The stack shrinks by one only when a spawned entity came back, so a failed spawn
                // keeps the full egg.
                if (spawned != null) {
                    spawnEggStack.m_41774_(1);
                }
            }
            // A non-SpawnEggItem stack skips spawning and comes straight here. A leftover stack,
            // such as the rest of several eggs or an unused egg after a failed spawn, is handed to
            // m_19983_ before removal.
            if (!spawnEggStack.m_41619_()) {
                this.m_19983_(spawnEggStack);
            }
            this.m_146870_();
        }
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42630_;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
