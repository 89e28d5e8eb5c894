// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageType;

/**
 * Holds only the damage type key.
 */
public class Registries {
    public static final ResourceKey<DamageType> f_268580_ = new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation("damage_type"));
}
