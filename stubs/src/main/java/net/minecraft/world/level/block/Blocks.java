// Minecraft stand-in.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block("air");
    public static final Block f_50069_ = new Block("stone");
    public static final Block f_50083_ = new FireBlock("fire");
    /**
     * Plain Block, unlike the game's liquid water.
     */
    public static final Block f_49990_ = new Block("water");
    public static final Block f_152499_ = new Block("powder_snow");
}
