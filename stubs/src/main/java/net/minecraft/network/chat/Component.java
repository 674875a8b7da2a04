// Stand-in for Minecraft: a translatable text, shown by its key.
package net.minecraft.network.chat;

public final class Component {
    private final String key;
    private Component(String key) { this.key = key; }
    public static Component m_237115_(String key) { return new Component(key); }
    @Override public String toString() { return key; }
}
