// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity {
    public final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    private final EntityType<?> type;
    private final Level level;
    private final SynchedEntityData entityData = new SynchedEntityData();
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float xRot;
    private boolean removed, sprinting;
    private int remainingFireTicks;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    protected void m_8097_() {}

    /**
     * Only counts age and fire ticks; Minecraft's base tick also deals fire damage.
     */
    public void m_8119_() {
        f_19797_++;
        remainingFireTicks = Math.max(0, remainingFireTicks - 1);
    }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public SynchedEntityData m_20088_() { return entityData; }
    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public BlockPos m_20183_() { return BlockPos.m_274446_(position); }

    public AABB m_20191_() {
        double half = type.width / 2;
        return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half,
                m_20185_() + half, m_20186_() + type.height, m_20189_() + half);
    }

    // getEyeHeight
    public float m_20192_() { return type.height * 0.85F; }
    public double m_20188_() { return m_20186_() + m_20192_(); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public void m_146926_(float xRot) { this.xRot = xRot; }

    // Nothing here turns, so every entity faces +z.
    public Vec3 m_20154_() { return new Vec3(0, -Math.sin(Math.toRadians(xRot)), Math.cos(Math.toRadians(xRot))); }
    public boolean m_20142_() { return sprinting; }

    // setSprinting
    public void m_6858_(boolean sprinting) { this.sprinting = sprinting; }
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public int m_20094_() { return remainingFireTicks; }
    /**
     * Only sets a flag, with no removal reason or callbacks as in Minecraft.
     */
    public void m_146870_() { removed = true; }
    public boolean m_213877_() { return removed; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public void m_7822_(byte id) {}

    // playerTouch
    public void m_6123_(Player player) {}
    /**
     * Adds the sound to the level's sounds collection instead of playing it.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.sounds.add(sound); }

    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || level.f_46443_) { return null; }
        ItemEntity item = new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), stack);
        level.m_7967_(item);
        return item;
    }

    protected void m_7380_(CompoundTag tag) {}
    protected void m_7378_(CompoundTag tag) {}

    /**
     * Saves only subclass data; Minecraft also writes position, motion, rotation and more.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        m_7380_(tag);
        return tag;
    }

    /**
     * Loads only subclass data, so position is not restored.
     */
    public void m_20258_(CompoundTag tag) { m_7378_(tag); }
    public Packet<ClientGamePacketListener> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }

    public String toString() { return type + " at " + position; }
}
