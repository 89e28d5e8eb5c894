/*
 * Mod entry point: its constructor wires the registries and listeners onto Forge's two buses at
 * load time, before any registry event fires. The deferred entity and sound registers and the
 * static capability and client listeners go on the mod bus. Instances go on the Forge bus, where
 * per-stack capability attachment and client ticking happen.
 */
package com.melvatia.throwability;

import com.melvatia.throwability.client.ClientEvents;
import com.melvatia.throwability.common.capability.ThrowableCapability;
import com.melvatia.throwability.common.entity.EntityTypes;
import com.melvatia.throwability.common.network.ThrowMessage;
import com.melvatia.throwability.common.sound.SoundEvents;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(Throwability.MODID)
public class Throwability {
    public static final String MODID = "throwability";

    public Throwability() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        EntityTypes.ENTITY_TYPES.register(modBus);
        SoundEvents.SOUND_EVENTS.register(modBus);
        modBus.register(ThrowableCapability.class);
        MinecraftForge.EVENT_BUS.register(new ThrowableCapability());
        ThrowMessage.register();
        // Client-only listeners are added only on the client distribution, so a dedicated server
        // skips the key and renderer setup.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modBus.register(ClientEvents.class);
            MinecraftForge.EVENT_BUS.register(new ClientEvents());
        }
    }
}
