// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.resources.ResourceLocation;

/**
 * Declares only open, while Minecraft's interface centres on getResource.
 */
public interface ResourceProvider {
    InputStream open(ResourceLocation location) throws IOException;
}
