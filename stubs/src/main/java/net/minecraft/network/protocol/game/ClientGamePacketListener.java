// Stand-in for Minecraft: the client's game packet handler.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {}
