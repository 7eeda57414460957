// Stand-in for Minecraft's InteractionResult; the game can't be had here.
package net.minecraft.world;

public enum InteractionResult { CONSUME, FAIL }
