/*
 * Vector helpers. Reflecting (1,-1,0) off normal (0,1,0): v·n is -1, so v minus (0,-2,0) gives
 * (1,1,0).
 */
package com.melvatia.throwability.utils;

import net.minecraft.core.Vec3i;
import net.minecraft.world.phys.Vec3;

public class VectorUtil {
    public static Vec3 create3dFrom3i(Vec3i vector) {
        return Vec3.m_82528_(vector);
    }

    // v - 2(v·n)n for a unit normal n.
    public static Vec3 reflect(Vec3 v, Vec3 normal) {
        return v.m_82546_(normal.m_82490_(2 * v.m_82526_(normal)));
    }
}
