// Stand-in for Minecraft 1.20.1 (host): the client's game packet handler.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {}
