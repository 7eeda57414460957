// Stand-in for Minecraft's ReloadableResourceManager; the game can't be had here. It reads assets from the classpath.
package net.minecraft.server.packs.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class ReloadableResourceManager implements ResourceManager {
    private final List<ResourceManagerReloadListener> listeners = new ArrayList<>();

    public void m_7217_(ResourceManagerReloadListener listener) {
        listeners.add(listener);
    }

    public void reload() {
        listeners.forEach(listener -> listener.m_6213_(this));
    }

    @Override
    public InputStream open(ResourceLocation location) throws IOException {
        InputStream in = getClass().getClassLoader().getResourceAsStream("assets/" + location.namespace() + "/" + location.path());
        if (in == null) {
            throw new FileNotFoundException(location.toString());
        }
        return in;
    }
}
