// Minecraft stand-in.
package net.minecraft.world.phys;

public class AABB {
    private final double minX, minY, minZ, maxX, maxY, maxZ;

    public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    /**
     * The points are used as the min and max corners as given, while Minecraft sorts each axis.
     */
    public AABB(Vec3 from, Vec3 to) {
        this(from.f_82479_, from.f_82480_, from.f_82481_, to.f_82479_, to.f_82480_, to.f_82481_);
    }

    public AABB m_82400_(double value) {
        return new AABB(minX - value, minY - value, minZ - value,
                maxX + value, maxY + value, maxZ + value);
    }

    // intersects
    public boolean m_82381_(AABB o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY
                && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }
}
