// Stand-in for Minecraft's RecipeCategory; the game can't be had here.
package net.minecraft.data.recipes;

public enum RecipeCategory { MISC }
