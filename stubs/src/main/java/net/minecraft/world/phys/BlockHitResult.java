// Stand-in for Minecraft 1.20.1 (host): a hit on a block; the stand-in world has no blocks to hit.
package net.minecraft.world.phys;

public class BlockHitResult {}
