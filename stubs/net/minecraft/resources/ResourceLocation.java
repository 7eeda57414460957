// Stand-in for Minecraft's ResourceLocation; the game can't be had here.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
