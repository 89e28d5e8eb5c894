// Minecraft stand-in.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }

    // containing(Position)
    public static BlockPos m_274446_(Vec3 pos) {
        return new BlockPos((int) Math.floor(pos.f_82479_), (int) Math.floor(pos.f_82480_), (int) Math.floor(pos.f_82481_));
    }

    /**
     * Always builds a new position; Minecraft returns this one for a zero offset.
     */
    public BlockPos m_7918_(int x, int y, int z) {
        return new BlockPos(m_123341_() + x, m_123342_() + y, m_123343_() + z);
    }

    public BlockPos m_121945_(Direction direction) {
        Vec3i normal = direction.m_122436_();
        return m_7918_(normal.m_123341_(), normal.m_123342_(), normal.m_123343_());
    }
}
