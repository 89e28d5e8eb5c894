// Minecraft stand-in, with the statics of BaseFireBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class FireBlock extends Block {
    FireBlock(String id) { super(id); }

    public static boolean m_49255_(Level level, BlockPos pos, Direction direction) {
        BlockState below = level.m_8055_(pos.m_121945_(Direction.DOWN));
        return level.m_46859_(pos) && !below.m_60795_() && below.m_60734_() != Blocks.f_50083_;
    }

    /**
     * Always gives plain fire, while Minecraft gives soul fire above soul soil.
     */
    public static BlockState m_49245_(Level level, BlockPos pos) { return Blocks.f_50083_.m_49966_(); }
}
