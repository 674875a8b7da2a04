// Stand-in for Minecraft: how a synced value travels.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {}
