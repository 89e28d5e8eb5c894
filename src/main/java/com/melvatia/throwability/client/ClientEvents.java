/*
 * Client side of a throw: it registers the key and gives each mod entity type the thrown-item
 * renderer. On each tick it counts how long the key is held, and on release it sends that count to
 * the server as a ThrowMessage.
 */
package com.melvatia.throwability.client;

import com.melvatia.throwability.common.entity.EntityTypes;
import com.melvatia.throwability.common.network.ThrowMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.RegistryObject;

import org.lwjgl.glfw.GLFW;

// Static listeners are for the mod bus; an instance on the Forge bus counts the ticks the throw key is held.
public class ClientEvents {
    /**
     * Default binding is R, under the mod's own key category; Host reads it back as the only
     * registered mapping.
     */
    public static final KeyMapping THROW_KEY = new KeyMapping("key.throwability.throw", GLFW.GLFW_KEY_R, "key.categories.throwability");

    /**
     * Ticks the key has been held in the current press; it is reset to zero only after a message
     * is sent.
     */
    private int chargeTick;

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(THROW_KEY);
    }

    /**
     * The raw cast lets each wildcard type pass ThrownItemRenderer's bound without a compile-time
     * check, so any type added to EntityTypes must itself be one that renderer can draw.
     */
    @SubscribeEvent
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        for (RegistryObject<EntityType<?>> type : EntityTypes.ENTITY_TYPES.getEntries()) {
            event.registerEntityRenderer((EntityType) type.get(), ThrownItemRenderer::new);
        }
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase counts, so each client tick adds at most one; while f_91074_ is null
        // the count is neither advanced nor reset.
        if (event.phase != TickEvent.Phase.END || Minecraft.m_91087_().f_91074_ == null) {
            return;
        }
        // While the key's m_90857_ holds, the count grows; the first tick after, a nonzero count
        // is sent once and cleared. Holding for 20 ticks then releasing sends chargeTick 20, and
        // later key-up ticks with count zero send nothing.
        if (THROW_KEY.m_90857_()) {
            this.chargeTick++;
        } else if (this.chargeTick > 0) {
            ThrowMessage.CHANNEL.sendToServer(new ThrowMessage(this.chargeTick));
            this.chargeTick = 0;
        }
    }
}
