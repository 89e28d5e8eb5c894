/*
 * Defines a thrown item projectile that, when it strikes a block, tries to pour a carried
 * BucketItem's fluid into the world. If placement succeeds, it plays an emptying sound at the
 * shooter and hands func_199701_a_ a new Items.field_151133_ar stack. Otherwise it hands back the
 * stack it carried. Every block hit ends with func_70106_y.
 */
package com.melvatia.throwability.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BucketItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Forge strips IRendersAsItem from this class outside the client distribution, so the server never
 * needs that client-only interface.
 */
@OnlyIn(
        value = Dist.CLIENT,
        _interface = IRendersAsItem.class
)
public class ThrownBucketEntity extends ProjectileItemEntity implements IRendersAsItem {
    public ThrownBucketEntity(EntityType<? extends ThrownBucketEntity> entityType, World level) {
        super(entityType, level);
    }
    /**
     * Used when a living entity throws a stack: the shooter and world go to the parent, and
     * func_213884_b stores the result of stack.func_77946_l() for the hit handler to read back
     * through func_184543_l.
     */
    public ThrownBucketEntity(World world,LivingEntity shooter,ItemStack stack){
        super(EntityTypes.THROWN_BUCKET.get(),shooter,world);
        this.func_213884_b(stack.func_77946_l());
    }

    @Override
    protected void func_230299_a_(BlockRayTraceResult rayTraceResult) {
        super.func_230299_a_(rayTraceResult);
        ItemStack stack = this.func_184543_l();
        if (stack.func_77973_b() instanceof BucketItem) {
            BucketItem item = (BucketItem) stack.func_77973_b();
            Fluid fluid = item.getFluid();
            // A bucket whose fluid is Fluids.field_204541_a places nothing and drops back as it was.
            if (fluid != Fluids.field_204541_a) {
                BlockPos pos = rayTraceResult.func_216350_a();
                // place into the hit block if it can hold fluid, otherwise next to the hit face
                BlockPos targetPos = item.canBlockContainFluid(this.field_70170_p, pos, this.field_70170_p.func_180495_p(pos)) ? pos : pos.func_177972_a(rayTraceResult.func_216354_b());
                Entity shooter = this.func_234616_v_();
                // The shooter is passed only when it is a PlayerEntity, so a non-player thrower or
                // a missing shooter gives null. A false result hands back stack.func_77946_l()
                // rather than an emptied bucket.
                if (item.func_180616_a(shooter instanceof PlayerEntity ? (PlayerEntity) shooter : null, this.field_70170_p, targetPos, rayTraceResult)) {
                    item.func_203792_a(this.field_70170_p, stack, targetPos);
                    if (shooter != null) {
                        // The fluid's own empty sound takes priority, and the tag check picks one
                        // of two SoundEvents only when that is null. With no shooter the sound is
                        // skipped but the fluid is still placed.
                        SoundEvent soundevent = fluid.getAttributes().getEmptySound();
                        if (soundevent == null) {
                            soundevent = fluid.func_207185_a(FluidTags.field_206960_b) ? SoundEvents.field_187633_N : SoundEvents.field_187630_M;
                        }
                        shooter.func_184185_a(soundevent, 1.0F, 1.0F);
                    }
                    this.func_199701_a_(new ItemStack(Items.field_151133_ar));
                } else {
                    this.func_199701_a_(stack.func_77946_l());
                }
            } else {
                this.func_199701_a_(stack.func_77946_l());
            }
        }
       // Reached on every path, including non-bucket items, empty buckets and failed placement.
       this.func_70106_y();
    }

    @Override
    protected Item func_213885_i() {
        // This is the same item constant that replaces the carried stack after a successful pour.
        return Items.field_151133_ar;
    }

    @Override
    public IPacket<?> func_213297_N() {
        // Forge's NetworkHooks builds the spawn packet, which lets clients construct this custom
        // entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
