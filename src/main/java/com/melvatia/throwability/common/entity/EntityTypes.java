/*
 * Deferred registration of the mod's twelve thrown entity types; each type is built only when the
 * entity-type registry event reaches ENTITY_TYPES, which Throwability registers on the mod bus.
 * ClientEvents walks the same entries to give each type a renderer, and ThrowableCapability maps
 * thrown stacks onto these entity classes.
 */
package com.melvatia.throwability.common.entity;

import com.melvatia.throwability.Throwability;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityTypes {
    /**
     * This must be registered on the mod bus before the registry event fires; the RegistryObject
     * fields below give a value from get() only after that.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, Throwability.MODID);

    /**
     * All but the weapon share the small settings: size 0.25 and update interval 10.
     */
    public static final RegistryObject<EntityType<ThrownBlazePowderEntity>> THROWN_BLAZE_POWDER = register("thrown_blaze_powder", ThrownBlazePowderEntity::new, 0.25F, 10);
    public static final RegistryObject<EntityType<ThrownBlazeRodEntity>> THROWN_BLAZE_ROD = register("thrown_blaze_rod", ThrownBlazeRodEntity::new, 0.25F, 10);
    public static final RegistryObject<EntityType<ThrownDispensibleContainerEntity>> THROWN_BUCKET = register("thrown_bucket", ThrownDispensibleContainerEntity::new, 0.25F, 10);
    public static final RegistryObject<EntityType<ThrownGhastTearEntity>> THROWN_GHAST_TEAR = register("thrown_ghast_tear", ThrownGhastTearEntity::new, 0.25F, 10);
    public static final RegistryObject<EntityType<ThrownGlowInkSacEntity>> THROWN_GLOW_INK_SAC = register("thrown_glow_ink_sac", ThrownGlowInkSacEntity::new, 0.25F, 10);
    public static final RegistryObject<EntityType<ThrownGlowstoneDustEntity>> THROWN_GLOWSTONE_DUST = register("thrown_glowstone_dust", ThrownGlowstoneDustEntity::new, 0.25F, 10);
    public static final RegistryObject<EntityType<ThrownGunPowderEntity>> THROWN_GUNPOWDER = register("thrown_gunpowder", ThrownGunPowderEntity::new, 0.25F, 10);
    public static final RegistryObject<EntityType<ThrownInkSacEntity>> THROWN_INK_SAC = register("thrown_ink_sac", ThrownInkSacEntity::new, 0.25F, 10);
    public static final RegistryObject<EntityType<ThrownSlimeballEntity>> THROWN_SLIMEBALL = register("thrown_slimeball", ThrownSlimeballEntity::new, 0.25F, 10);
    public static final RegistryObject<EntityType<ThrownSpawnEggEntity>> THROWN_SPAWN_EGG = register("thrown_spawn_egg", ThrownSpawnEggEntity::new, 0.25F, 10);
    public static final RegistryObject<EntityType<ThrownSpiderEyeEntity>> THROWN_SPIDER_EYE = register("thrown_spider_eye", ThrownSpiderEyeEntity::new, 0.25F, 10);
    /**
     * The weapon alone is larger, 0.5, and updates at an interval of 20.
     */
    public static final RegistryObject<EntityType<ThrownWeaponEntity>> THROWN_WEAPON = register("thrown_weapon", ThrownWeaponEntity::new, 0.5F, 20);

    /**
     * name serves both as the registry path under the mod id and as the builder's m_20712_
     * argument.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory, float size, int updateInterval) {
        // size is passed for both arguments of m_20699_, and every type gets m_20702_(4) and
        // MobCategory.MISC.
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.m_20704_(factory, MobCategory.MISC)
                .m_20699_(size, size).m_20702_(4).m_20717_(updateInterval).m_20712_(name));
    }
}
