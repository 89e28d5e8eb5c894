// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final String id;
    private final BlockState defaultState = new BlockState(this);

    Block(String id) { this.id = id; }

    public BlockState m_49966_() { return defaultState; }

    /**
     * Gives the bare id, while Minecraft wraps it as Block{id}.
     */
    public String toString() { return "minecraft:" + id; }
}
