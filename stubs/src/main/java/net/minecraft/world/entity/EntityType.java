// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    // PLAYER and ITEM are made by their own constructors, never by the type.
    public static final EntityType<Player> f_20532_ = new EntityType<>(null, 0.6F, 1.8F, "player");
    public static final EntityType<ItemEntity> f_20461_ = new EntityType<>(null, 0.25F, 0.25F, "item");
    public static final EntityType<Pig> f_20510_ = new EntityType<>(Pig::new, 0.9F, 0.9F, "pig");
    public static final EntityType<Zombie> f_20501_ = new EntityType<>(Zombie::new, 0.6F, 1.95F, "zombie");
    public static final EntityType<EnderMan> f_20566_ = new EntityType<>(EnderMan::new, 0.6F, 2.9F, "enderman");

    private final EntityFactory<T> factory;
    final float width, height;
    private final String id;

    private EntityType(EntityFactory<T> factory, float width, float height, String id) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    public T m_20615_(Level level) { return factory.m_20721_(this, level); }

    /**
     * Ignores the stack, player, spawn type and offset flags; Minecraft applies the stack's data,
     * the offsets and a random yaw.
     */
    public T m_20592_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType spawnType, boolean offsetY, boolean offsetYMore) {
        T entity = m_20615_(level);
        if (entity != null) {
            entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
            level.m_7967_(entity);
        }
        return entity;
    }

    public String toString() { return id; }

    public interface EntityFactory<T extends Entity> {
        // create
        T m_20721_(EntityType<T> type, Level level);
    }

    /**
     * Drops the category, tracking range and update interval that Minecraft's builder keeps.
     */
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F, height = 1.8F;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> m_20702_(int range) { return this; }

        public Builder<T> m_20717_(int interval) { return this; }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, width, height, id); }
    }
}
