// Stand-in for Minecraft 1.20.1 (host): small helpers.
package net.minecraft;

import java.util.function.Consumer;

public final class Util {
    public static <T> T m_137469_(T object, Consumer<? super T> init) { init.accept(object); return object; }
}
