// Minecraft stand-in.
package net.minecraft.world.effect;

/**
 * Only six effects, none registered.
 */
public class MobEffects {
    public static final MobEffect f_19605_ = new MobEffect("regeneration");
    public static final MobEffect f_19611_ = new MobEffect("night_vision");
    public static final MobEffect f_19619_ = new MobEffect("glowing");
    public static final MobEffect f_19610_ = new MobEffect("blindness");
    public static final MobEffect f_19597_ = new MobEffect("slowness");
    public static final MobEffect f_19614_ = new MobEffect("poison");
}
