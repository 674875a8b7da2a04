// Stand-in for Minecraft: math helpers.
package net.minecraft.util;

public final class Mth {
    /**
     * Exact; Minecraft's sin and cos use a lookup table.
     */
    public static float m_14031_(float radians) { return (float) Math.sin(radians); }
    public static float m_14089_(float radians) { return (float) Math.cos(radians); }
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
}
