/*
 * Runs data generation into a temporary folder and requires the recipe it writes to match the
 * committed file as text.
 */
package io.github.Ixvilix.playerscanner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.github.Ixvilix.playerscanner.example.Example;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RecipeTest {
    @Test
    void dataRunWritesTheShippedRecipe(@TempDir Path output) throws IOException {
        Example.runData(output);
        String recipe = "data/playerscanner/recipes/playerscanner.json";
        // The expected path is relative to the working directory, so the test must run from the
        // project root.
        assertEquals(Files.readString(Path.of("src/generated/resources", recipe)), Files.readString(output.resolve(recipe)));
    }
}
