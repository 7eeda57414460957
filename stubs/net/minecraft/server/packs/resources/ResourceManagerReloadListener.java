// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

/**
 * Does not extend PreparableReloadListener, as Minecraft's does.
 */
public interface ResourceManagerReloadListener {
    void m_6213_(ResourceManager manager);
}
