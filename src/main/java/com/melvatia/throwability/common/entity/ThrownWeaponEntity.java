/*
 * A thrown weapon built on AbstractArrow. Its item stack is kept in synced entity data, read
 * through getWeapon and m_7846_, and saved under the "weapon" NBT key. On an entity hit, damage is
 * summed from three parts: the stack's base attack damage, the owner's f_22281_ attribute and an
 * enchantment bonus against the target. It is then dealt with a THROWN_WEAPON damage source naming
 * this entity and its owner. Block hits go through the arrow logic plus a custom hit sound, and
 * m_7941_ returns m_41777_ of the stored stack.
 */
package com.melvatia.throwability.common.entity;

import com.melvatia.throwability.common.capability.throwable.WeaponThrowable;
import com.melvatia.throwability.common.sound.SoundEvents;
import com.melvatia.throwability.common.util.DamageSources;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;

public class ThrownWeaponEntity extends AbstractArrow implements ItemSupplier {
    /**
     * Defined in m_8097_ with ItemStack.f_41583_ as its default, which getWeapon returns until
     * setWeapon or loading replaces it.
     */
    private static final EntityDataAccessor<ItemStack> DATA_ITEM_STACK =
        SynchedEntityData.m_135353_(ThrownWeaponEntity.class, EntityDataSerializers.f_135033_);

    public ThrownWeaponEntity(EntityType<? extends ThrownWeaponEntity> type, Level world) {
        super(type, world);
    }

    public ThrownWeaponEntity(Level world, double x, double y, double z) {
        super(EntityTypes.THROWN_WEAPON.get(), x, y, z, world);
    }

    public ThrownWeaponEntity(Level world, LivingEntity cause, ItemStack weapon) {
        super(EntityTypes.THROWN_WEAPON.get(), cause, world);
        setWeapon(weapon);
    }

    @Override
    protected void m_5790_(@Nonnull EntityHitResult result) {
        // Example: base damage 6, an owner attribute of 1 and an enchantment bonus of 2.5 give
        // 9.5, which is cast to float for m_6469_. The base class's entity-hit handler is not
        // called here.
        ItemStack itemstack = this.getWeapon();
        double attackDamage = WeaponThrowable.getBaseAttackDamage(itemstack);
        Entity owner = this.m_19749_();
        Entity hitEntity = result.m_82443_();
        // A non-living owner, or none, adds nothing to the damage and also skips the two
        // enchantment calls below.
        if (owner instanceof LivingEntity livingOwner) {
            attackDamage += livingOwner.m_21172_(Attributes.f_22281_);
        }
        if (hitEntity instanceof LivingEntity livingEntity) {
            attackDamage += EnchantmentHelper.m_44833_(
                itemstack, livingEntity.m_6336_());
        }
        // Everything inside this block runs only when m_6469_ returns true.
        if (hitEntity.m_6469_(hitEntity.m_9236_().m_269111_().m_268998_(DamageSources.THROWN_WEAPON, this, owner),
            (float) attackDamage
        )) {
            // A damaged EnderMan returns at once, skipping the enchantment calls, the sound and
            // the motion change at the end.
            if (hitEntity instanceof EnderMan) {
                return;
            }
            if (hitEntity instanceof LivingEntity living) {
                if (owner instanceof LivingEntity livingOwner) {
                    EnchantmentHelper.m_44823_(living, owner);
                    EnchantmentHelper.m_44896_(livingOwner, living);
                }
                // m_7761_ runs for every living target, whether or not the owner is living.
                this.m_7761_(living);
            }
            this.m_5496_(SoundEvents.WEAPON_HIT_ENTITY.get(), 1.0F, 1.0F);
        }

        // Reached after a failed damage attempt or after any damaged target other than an
        // EnderMan. The negative factors -0.01, -0.1 and -0.01 reverse and shrink each motion
        // component.
        this.m_20256_(m_20184_().m_82542_(-0.01, -0.1, -0.01));
    }

    @Override
    protected void m_8060_(@NotNull BlockHitResult result) {
        super.m_8060_(result);
        this.m_36740_(SoundEvents.WEAPON_HIT_BLOCK.get());
    }

    @Override
    @NotNull
    protected SoundEvent m_7239_() {
        return SoundEvents.WEAPON_HIT_BLOCK.get();
    }

    @Override
    protected void m_6901_() {
        // The base method runs only when f_36705_ is not Pickup.ALLOWED; with pickup allowed, this
        // call does nothing.
        if (this.f_36705_ != AbstractArrow.Pickup.ALLOWED) {
            super.m_6901_();
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The constructors taking only a type or coordinates never call setWeapon, so those
        // entities keep this empty default until NBT is loaded.
        this.m_20088_().m_135372_(DATA_ITEM_STACK, ItemStack.f_41583_);
    }

    @Override
    public ItemStack m_7846_() {
        return getWeapon();
    }

    public ItemStack getWeapon() {
        return this.m_20088_().m_135370_(DATA_ITEM_STACK);
    }

    private void setWeapon(ItemStack itemStack) {
        this.m_20088_().m_135381_(DATA_ITEM_STACK, itemStack);
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        nbt.m_128365_("weapon", getWeapon().m_41739_(new CompoundTag()));
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        // Loading writes the saved stack back into synced data, so getWeapon and m_7846_ return it
        // afterwards.
        setWeapon(ItemStack.m_41712_(nbt.m_128469_("weapon")));
    }

    @Nonnull
    @Override
    protected ItemStack m_7941_() {
        return getWeapon().m_41777_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
