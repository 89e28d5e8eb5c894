// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.BlockHitResult;

public class BucketItem extends Item implements DispensibleContainerItem {
    private final Block content;

    public BucketItem(Block content) {
        this.content = content;
    }

    public boolean m_142073_(Player player, Level level, BlockPos pos, BlockHitResult result) {
        // Fills only air, while Minecraft also fills replaceable and waterloggable blocks and may
        // evaporate water.
        if (content == Blocks.f_50016_ || !level.m_46859_(pos)) { return false; }
        return level.m_46597_(pos, content.m_49966_());
    }

    // No stand-in block holds a fluid inside it.
    public boolean canBlockContainFluid(Level level, BlockPos pos, BlockState state) { return false; }

    // The client's bucket sound: nothing plays here.
    public void m_7718_(Player player, Level level, BlockPos pos) {}
}
