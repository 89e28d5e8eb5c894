// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public class SolidBucketItem extends Item implements DispensibleContainerItem {
    private final Block block;

    public SolidBucketItem(Block block) {
        this.block = block;
    }

    public boolean m_142073_(Player player, Level level, BlockPos pos, BlockHitResult result) {
        // No sound or game event, unlike the game.
        return level.m_46859_(pos) && level.m_46597_(pos, block.m_49966_());
    }
}
