// Stand-in for Minecraft 1.20.1 (host): the buffers a renderer draws into.
package net.minecraft.client.renderer;

public interface MultiBufferSource {}
