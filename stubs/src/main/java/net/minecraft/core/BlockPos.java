// Stand-in for Minecraft: a block position.
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    public double m_123331_(BlockPos o) {
        double x = m_123341_ - o.m_123341_, y = m_123342_ - o.m_123342_, z = m_123343_ - o.m_123343_;
        return x * x + y * y + z * z;
    }
    public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
}
