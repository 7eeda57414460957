// Stand-in for Minecraft. It builds the game's shaped-recipe JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipeBuilder {
    private final JsonObject json = new JsonObject();
    private final JsonObject key = new JsonObject();
    private final JsonArray pattern = new JsonArray();
    private final ItemLike result;

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.result = result;
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.name().toLowerCase());
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result); }
    public ShapedRecipeBuilder m_126130_(String row) { pattern.add(row); return this; }
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) { key.add(symbol.toString(), item(item)); return this; }

    /**
     * This stub makes no checks; Minecraft's builder throws when the pattern is empty, a symbol
     * has no key, a key goes unused, or no unlock criterion was given.
     */
    public void m_176498_(Consumer<FinishedRecipe> writer) {
        json.add("key", key);
        json.add("pattern", pattern);
        json.add("result", item(result));
        json.addProperty("show_notification", true);
        writer.accept(new FinishedRecipe(id(result), json));
    }

    private static ResourceLocation id(ItemLike item) {
        return ForgeRegistries.ITEMS.entrySet().stream().filter(entry -> entry.getValue() == item).findFirst().orElseThrow().getKey();
    }

    private static JsonObject item(ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", id(item).toString());
        return json;
    }
}
