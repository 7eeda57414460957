// Stand-in for Minecraft's PackOutput; the game can't be had here.
package net.minecraft.data;

import java.nio.file.Path;

public record PackOutput(Path getOutputFolder) {}
