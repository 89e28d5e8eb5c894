// Minecraft stand-in: sticks where it hits a block.
package net.minecraft.world.entity.projectile;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
    public AbstractArrow.Pickup f_36705_ = Pickup.DISALLOWED;
    private SoundEvent soundEvent = m_7239_();
    private boolean inGround;
    private int life;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        super(type, x, y, z, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
        if (shooter instanceof Player) { f_36705_ = Pickup.ALLOWED; }
    }

    public void m_8119_() {
        super.m_8119_();
        if (inGround) {
            if (!m_9236_().f_46443_) { m_6901_(); }
            return;
        }
        fly(0.05);
        if (inGround) { m_20256_(Vec3.f_82478_); }
    }

    /**
     * Plays at pitch 1 rather than Minecraft's random one, and skips its small pull-back and crit,
     * pierce and sound resets.
     */
    protected void m_8060_(BlockHitResult result) {
        m_20256_(result.m_82450_().m_82546_(m_20182_()));
        m_5496_(soundEvent, 1.0F, 1.0F);
        inGround = true;
    }

    protected void m_6901_() {
        if (++life >= 1200) { m_146870_(); }
    }

    /**
     * No shake-time wait before pickup, unlike Minecraft.
     */
    public void m_6123_(Player player) {
        if (!m_9236_().f_46443_ && inGround && f_36705_ == Pickup.ALLOWED && player.m_150109_().m_36054_(m_7941_())) {
            m_146870_();
        }
    }

    public void m_36740_(SoundEvent soundEvent) { this.soundEvent = soundEvent; }
    protected SoundEvent m_7239_() { return SoundEvent.m_262824_(new ResourceLocation("entity.arrow.hit")); }
    protected void m_7761_(LivingEntity target) {}
    protected abstract ItemStack m_7941_();

    /**
     * No CREATIVE_ONLY value, which Minecraft has.
     */
    public enum Pickup { DISALLOWED, ALLOWED }
}
