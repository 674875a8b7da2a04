// Stand-in for Minecraft 1.20.1 (host): an NBT value.
package net.minecraft.nbt;

public interface Tag {}
