// Stand-in for Minecraft. It writes each recipe as the game's JSON.
package net.minecraft.data.recipes;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.PackOutput;

public abstract class RecipeProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) { this.output = output; }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    public void run() throws IOException {
        List<FinishedRecipe> recipes = new ArrayList<>();
        m_245200_(recipes::add);
        // Here a duplicate id overwrites the earlier file; Minecraft's provider throws on a
        // duplicate and also writes advancements.
        for (FinishedRecipe recipe : recipes) {
            Path path = output.getOutputFolder().resolve("data/" + recipe.id().namespace() + "/recipes/" + recipe.id().path() + ".json");
            Files.createDirectories(path.getParent());
            Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(recipe.json()) + "\n");
        }
    }
}
