// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only the listed items are registered, while Minecraft's Items holds every vanilla item.
 */
public class Items {
    public static final Item f_41852_ = item("air");
    public static final Item f_42593_ = item("blaze_powder");
    public static final Item f_42585_ = item("blaze_rod");
    public static final Item f_42446_ = register("bucket", new BucketItem(Blocks.f_50016_));
    public static final Item f_42447_ = register("water_bucket", new BucketItem(Blocks.f_49990_));
    public static final Item f_151055_ = register("powder_snow_bucket", new SolidBucketItem(Blocks.f_152499_));
    public static final Item f_42586_ = item("ghast_tear");
    public static final Item f_151056_ = item("glow_ink_sac");
    public static final Item f_42525_ = item("glowstone_dust");
    public static final Item f_42403_ = item("gunpowder");
    public static final Item f_42532_ = item("ink_sac");
    public static final Item f_42518_ = item("slime_ball");
    public static final Item f_42591_ = item("spider_eye");
    public static final Item f_42630_ = register("pig_spawn_egg", new SpawnEggItem(EntityType.f_20510_, 0xF0A5A2, 0xDB635F));
    public static final Item f_42388_ = register("diamond_sword", new SwordItem(3.0F, 3, -2.4F));
    public static final Item f_42398_ = item("stick");

    private static Item item(String id) { return register(id, new Item()); }

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
