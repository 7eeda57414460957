// Stand-in for Minecraft.
package net.minecraft.resources;

/**
 * No character check here, unlike Minecraft, which rejects invalid paths.
 */
public record ResourceLocation(String namespace, String path) {
    @Override
    public String toString() { return namespace + ":" + path; }
}
