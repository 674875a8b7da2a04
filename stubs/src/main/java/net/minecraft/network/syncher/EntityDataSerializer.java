// Stand-in for Minecraft 1.20.1 (host): how a synced value travels.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {}
