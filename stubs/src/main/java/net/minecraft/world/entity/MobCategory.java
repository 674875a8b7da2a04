// Stand-in for Minecraft: entity categories.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, MISC }
