// Stand-in for Minecraft's ShapedRecipeBuilder; the game can't be had here.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final ItemLike result;
    private final JsonArray pattern = new JsonArray();
    private final Map<Character, ItemLike> key = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = result;
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result);
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        pattern.add(row);
        return this;
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        key.put(symbol, item);
        return this;
    }

    public void m_176498_(Consumer<FinishedRecipe> writer) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        JsonObject keys = new JsonObject();
        key.forEach((symbol, item) -> keys.add(symbol.toString(), item(item)));
        json.add("key", keys);
        json.add("pattern", pattern);
        json.add("result", item(result));
        json.addProperty("show_notification", true);
        writer.accept(new FinishedRecipe(id(result), json));
    }

    private static ResourceLocation id(ItemLike item) {
        return ForgeRegistries.ITEMS.entrySet().stream().filter(e -> e.getValue() == item).findFirst().orElseThrow().getKey();
    }

    private static JsonObject item(ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", id(item).toString());
        return json;
    }
}
