// Stand-in for Minecraft 1.20.1 (host): how an item is held or shown.
package net.minecraft.world.item;

public enum ItemDisplayContext { FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND }
