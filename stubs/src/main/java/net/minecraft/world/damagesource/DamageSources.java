// Minecraft stand-in: a type must have its data file, as in the game's registry.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;
import net.minecraft.world.entity.Entity;

public class DamageSources {
    public DamageSource m_268998_(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity) {
        ResourceLocation id = type.location();
        if (DamageSources.class.getClassLoader().getResource("data/" + id.namespace() + "/damage_type/" + id.path() + ".json") == null) {
            throw new IllegalStateException("Missing damage type " + id);
        }
        return new DamageSource(type, directEntity, causingEntity);
    }
}
