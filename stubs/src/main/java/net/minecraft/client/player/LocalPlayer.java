// Minecraft stand-in; server is the player the host connected it to.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public final ServerPlayer server;

    public LocalPlayer(ClientLevel level, ServerPlayer server) {
        super(level);
        this.server = server;
    }
}
