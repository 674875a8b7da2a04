// Stand-in for Minecraft: recipe book categories.
package net.minecraft.data.recipes;

public enum RecipeCategory { MISC }
