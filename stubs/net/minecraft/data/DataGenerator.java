// Stand-in for Minecraft.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.data.recipes.RecipeProvider;

public class DataGenerator {
    private final PackOutput output;
    private final List<RecipeProvider> providers = new ArrayList<>();

    public DataGenerator(Path root) { output = new PackOutput(root); }
    public PackOutput getPackOutput() { return output; }

    public <T extends RecipeProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    /**
     * Calls each provider's run in turn with no cache argument, while Minecraft's hands each
     * provider a cached output.
     */
    public void run() throws IOException {
        for (RecipeProvider provider : providers) {
            provider.run();
        }
    }
}
