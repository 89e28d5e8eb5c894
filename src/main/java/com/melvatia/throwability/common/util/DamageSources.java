/*
 * Key for the damage type throwability:thrown_weapon; the weapon test matches the zombie's last
 * damage source against it.
 */
package com.melvatia.throwability.common.util;

import com.melvatia.throwability.Throwability;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageSources {
    public static final ResourceKey<DamageType> THROWN_WEAPON =
        ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(Throwability.MODID, "thrown_weapon"));
}
