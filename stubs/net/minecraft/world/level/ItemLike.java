// Stand-in for Minecraft's ItemLike; the game can't be had here.
package net.minecraft.world.level;

public interface ItemLike {
}
