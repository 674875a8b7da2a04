// Stand-in for Minecraft: a hit on a block; the stand-in world has no blocks to hit.
package net.minecraft.world.phys;

public class BlockHitResult {}
