// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/**
 * A record here, while Minecraft's FinishedRecipe is an interface.
 */
public record FinishedRecipe(ResourceLocation id, JsonObject json) {}
