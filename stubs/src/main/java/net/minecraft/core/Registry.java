// Stand-in for Minecraft 1.20.1 (host): a registry type, named by registry keys.
package net.minecraft.core;

public interface Registry<T> {}
