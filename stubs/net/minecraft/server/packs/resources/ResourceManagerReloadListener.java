// Stand-in for Minecraft's ResourceManagerReloadListener; the game can't be had here.
package net.minecraft.server.packs.resources;

public interface ResourceManagerReloadListener {
    void m_6213_(ResourceManager manager);
}
