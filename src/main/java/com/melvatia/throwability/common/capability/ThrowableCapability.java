/*
 * Gives each ItemStack that fails the m_41619_ check a lazily built IThrowable and picks its kind
 * from the item. Container items become buckets, spawn eggs and the listed items become
 * projectiles, items with positive base attack damage become weapons, and the rest drop as plain
 * items. The static listener registers the capability type on the mod bus; the instance listener
 * attaches it per stack on the Forge bus.
 */
package com.melvatia.throwability.common.capability;

import com.melvatia.throwability.Throwability;
import com.melvatia.throwability.common.capability.throwable.BucketThrowable;
import com.melvatia.throwability.common.capability.throwable.ProjectileThrowable;
import com.melvatia.throwability.common.capability.throwable.WeaponThrowable;
import com.melvatia.throwability.common.entity.*;

import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ThrowableCapability {
    public static final Capability<IThrowable> THROWABLE = CapabilityManager.get(new CapabilityToken<>() {
    });
    private static final ResourceLocation KEY = new ResourceLocation(Throwability.MODID, "throwable");
    /**
     * Shared by all stacks that match no other rule; its throw is just the default dropped-item
     * throw.
     */
    private static final IThrowable PLAIN = new IThrowable() {
        @Override
        public Entity throwAsEntity(Player player, ItemStack itemStack, int chargeTick) {
            return throwAsItem(player, itemStack, chargeTick);
        }
    };
    /**
     * Items thrown as their own entity; each factory is called once per throw with the thrower's
     * m_9236_ level and the thrower. Map.of rejects duplicate keys when the class loads.
     */
    private static final Map<Item, BiFunction<Level, LivingEntity, Entity>> PROJECTILES = Map.of(
            Items.f_42593_, ThrownBlazePowderEntity::new,
            Items.f_42585_, ThrownBlazeRodEntity::new,
            Items.f_42586_, ThrownGhastTearEntity::new,
            Items.f_151056_, ThrownGlowInkSacEntity::new,
            Items.f_42525_, ThrownGlowstoneDustEntity::new,
            Items.f_42403_, ThrownGunPowderEntity::new,
            Items.f_42532_, ThrownInkSacEntity::new,
            Items.f_42518_, ThrownSlimeballEntity::new,
            Items.f_42591_, ThrownSpiderEyeEntity::new);

    @SubscribeEvent
    public static void register(RegisterCapabilitiesEvent event) {
        // Registers the IThrowable type so THROWABLE can be used; the startup test checks this.
        event.register(IThrowable.class);
    }

    @SubscribeEvent
    public void attach(AttachCapabilitiesEvent<ItemStack> event) {
        ItemStack itemStack = event.getObject();
        // Stacks that pass m_41619_ get no throwable at all.
        if (itemStack.m_41619_()) {
            return;
        }
        // forStack runs when the capability is first requested, not when each stack is created.
        LazyOptional<IThrowable> throwable = LazyOptional.of(() -> forStack(itemStack));
        event.addCapability(KEY, new ICapabilityProvider() {
            @Override
            public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
                // Answers only THROWABLE, for any side; every other capability gets an empty
                // optional.
                return THROWABLE.orEmpty(capability, throwable);
            }
        });
    }

    private static IThrowable forStack(ItemStack itemStack) {
        Item item = itemStack.m_41720_();
        // The checks run in order and the first match wins, so an item that is both a container
        // and listed elsewhere is still treated as a bucket.
        if (item instanceof DispensibleContainerItem) {
            return new BucketThrowable();
        }
        if (item instanceof SpawnEggItem) {
            // The split-off egg stack is passed on to the entity along with the thrower.
            return new ProjectileThrowable((player, egg) -> new ThrownSpawnEggEntity(player.m_9236_(), player, egg));
        }
        if (PROJECTILES.containsKey(item)) {
            // The stack argument is unused here; only the item picks the factory.
            return new ProjectileThrowable((player, stack) -> PROJECTILES.get(item).apply(player.m_9236_(), player));
        }
        // A summed damage of zero or less falls through to PLAIN, which is why a stick lands as a
        // dropped item in the tests.
        return WeaponThrowable.getBaseAttackDamage(itemStack) > 0 ? new WeaponThrowable() : PLAIN;
    }
}
