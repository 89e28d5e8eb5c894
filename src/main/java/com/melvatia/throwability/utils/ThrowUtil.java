/*
 * Base throw direction and speed multiplier: 1.5 when m_20142_ holds, else 1, so a full charge
 * gives 4.5 instead of 3.
 */
package com.melvatia.throwability.utils;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ThrowUtil {
    public static Vec3 getBasicThrowingVector(Player player) {
        return player.m_20154_();
    }

    public static double getSpeedScale(Player player) {
        return player.m_20142_() ? 1.5 : 1.0;
    }
}
