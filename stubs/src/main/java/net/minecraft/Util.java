// Stand-in for Minecraft: small helpers.
package net.minecraft;

import java.util.function.Consumer;

public final class Util {
    public static <T> T m_137469_(T object, Consumer<? super T> init) { init.accept(object); return object; }
}
