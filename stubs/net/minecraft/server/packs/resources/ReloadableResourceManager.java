// Stand-in for Minecraft. It reads assets from the classpath.
package net.minecraft.server.packs.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.resources.ResourceLocation;

public class ReloadableResourceManager implements ResourceManager {
    /**
     * The listener is ignored here, while Minecraft's manager keeps its listeners and runs them on
     * each reload.
     */
    public void m_7217_(ResourceManagerReloadListener listener) {}

    @Override
    public InputStream open(ResourceLocation location) throws IOException {
        InputStream in = getClass().getClassLoader().getResourceAsStream("assets/" + location.namespace() + "/" + location.path());
        if (in == null) { throw new FileNotFoundException(location.toString()); }
        return in;
    }
}
