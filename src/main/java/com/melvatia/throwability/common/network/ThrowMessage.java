/*
 * Client-to-server message carrying only how long the throw key was held. The server throws one
 * item from the sender's held stack with that charge, through the stack's THROWABLE capability.
 */
package com.melvatia.throwability.common.network;

import com.melvatia.throwability.Throwability;
import com.melvatia.throwability.common.capability.ThrowableCapability;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public record ThrowMessage(int chargeTick) {
    private static final String VERSION = "1";
    /**
     * Both sides accept only the exact version string "1", so a peer reporting any other string is
     * refused on this channel.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(Throwability.MODID, "main"), () -> VERSION, VERSION::equals, VERSION::equals);

    public static void register() {
        // Must run once before any send; id 0 is this message's only discriminator, and encode and
        // decode must stay mirrored as a single int.
        CHANNEL.registerMessage(0, ThrowMessage.class, ThrowMessage::encode, ThrowMessage::decode, ThrowMessage::handle);
    }

    private void encode(FriendlyByteBuf buffer) {
        buffer.writeInt(this.chargeTick);
    }

    private static ThrowMessage decode(FriendlyByteBuf buffer) {
        return new ThrowMessage(buffer.readInt());
    }

    private void handle(Supplier<NetworkEvent.Context> context) {
        // The throw runs as work queued onto the server's main thread rather than inside the
        // network handler.
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            ItemStack itemStack = player.m_21205_();
            // Nothing is thrown while the held stack passes m_41619_; the tests see null from an
            // empty hand.
            if (itemStack.m_41619_()) {
                return;
            }
            // The m_41620_(1) split sits inside ifPresent, so a stack without the capability stays
            // whole. With it, one item leaves the stack (five become three after two throws), and
            // only that item is thrown and handed to m_7967_.
            itemStack.getCapability(ThrowableCapability.THROWABLE).ifPresent(throwable ->
                    player.m_9236_().m_7967_(throwable.throwAsEntity(player, itemStack.m_41620_(1), this.chargeTick)));
        });
        context.get().setPacketHandled(true);
    }
}
