/*
 * Deferred registration of the two sounds a thrown weapon plays when it hits an entity or a block;
 * Throwability registers it on the mod bus.
 */
package com.melvatia.throwability.common.sound;

import com.melvatia.throwability.Throwability;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundEvents {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, Throwability.MODID);

    public static final RegistryObject<SoundEvent> WEAPON_HIT_ENTITY = register("weapon_hit_entity");
    public static final RegistryObject<SoundEvent> WEAPON_HIT_BLOCK = register("weapon_hit_block");

    /**
     * Each sound's id is throwability:<name>, for example throwability:weapon_hit_block, which the
     * tests read back from the level's sound log.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(Throwability.MODID, name)));
    }
}
