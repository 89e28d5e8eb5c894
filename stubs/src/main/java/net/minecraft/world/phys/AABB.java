// Minecraft stand-in.
package net.minecraft.world.phys;

public class AABB {
    public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

    public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        f_82288_ = minX;
        f_82289_ = minY;
        f_82290_ = minZ;
        f_82291_ = maxX;
        f_82292_ = maxY;
        f_82293_ = maxZ;
    }

    public AABB(Vec3 from, Vec3 to) {
        this(from.f_82479_, from.f_82480_, from.f_82481_, to.f_82479_, to.f_82480_, to.f_82481_);
    }

    public AABB m_82400_(double value) {
        return new AABB(f_82288_ - value, f_82289_ - value, f_82290_ - value,
                f_82291_ + value, f_82292_ + value, f_82293_ + value);
    }

    // intersects
    public boolean m_82381_(AABB o) {
        return f_82288_ < o.f_82291_ && f_82291_ > o.f_82288_ && f_82289_ < o.f_82292_
                && f_82292_ > o.f_82289_ && f_82290_ < o.f_82293_ && f_82293_ > o.f_82290_;
    }
}
