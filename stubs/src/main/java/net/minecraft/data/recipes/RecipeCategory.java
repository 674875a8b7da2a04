// Stand-in for Minecraft 1.20.1 (host): recipe book categories.
package net.minecraft.data.recipes;

public enum RecipeCategory { MISC }
