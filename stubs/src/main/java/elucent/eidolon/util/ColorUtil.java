// Stand-in for Eidolon: packs ARGB colors.
package elucent.eidolon.util;

public final class ColorUtil {
    public static int packColor(int a, int r, int g, int b) { return (a & 255) << 24 | (r & 255) << 16 | (g & 255) << 8 | b & 255; }
}
