/*
 * Loads the mod's scan-effect shader and rebuilds it whenever resources reload. initialize adds
 * one ShaderReference to the static SHADERS list. It then hands a task to Minecraft's m_18689_
 * that builds every registered shader from the current resource manager. If that manager is
 * reloadable, the task also adds the singleton INSTANCE as a listener, so later reloads go through
 * m_6213_ again. Each ShaderReference closes its previous instance before building a new one and
 * passes the result to a callback, which stores it in scanEffectShader for getScanEffectShader.
 */
package io.github.Ixvilix.playerscanner.client.shader;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ReloadableResourceManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.server.packs.resources.ResourceProvider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class Shaders implements ResourceManagerReloadListener {
    private static final Shaders INSTANCE = new Shaders();
    /**
     * Shared by every load and reload; a shader added after the initial task has run is first
     * built on the next reload.
     */
    private static final List<ShaderReference> SHADERS = new ArrayList<>();
    private static ShaderInstance scanEffectShader;

    public static void initialize() {
        addShader(
                new ResourceLocation("playerscanner", "scan_effect"),
                DefaultVertexFormat.f_85817_,
                shader -> scanEffectShader = shader
        );
        loadAndListenToReload();
    }

    /**
     * Returns null before the first load has run, or after a load attempt threw, so callers must
     * check for null before drawing.
     */
    @Nullable
    public static ShaderInstance getScanEffectShader() {
        return scanEffectShader;
    }

    @Override
    public void m_6213_(ResourceManager manager) {
        reloadShaders(manager);
    }

    private static void loadAndListenToReload() {
        Minecraft.m_91087_().m_18689_(() -> {
            ResourceManager manager = Minecraft.m_91087_().m_91098_();
            INSTANCE.m_6213_(manager);
            if (manager instanceof ReloadableResourceManager reloadableManager) {
                reloadableManager.m_7217_(INSTANCE);
            }
        });
    }

    private static void reloadShaders(ResourceProvider provider) {
        // Fails fast when a reload is requested off the render thread, where shader instances are
        // created and closed.
        RenderSystem.assertOnRenderThread();
        SHADERS.forEach(reference -> reference.reload(provider));
    }

    private static void addShader(ResourceLocation location, VertexFormat format, Consumer<ShaderInstance> reloadAction) {
        SHADERS.add(new ShaderReference(location, format, reloadAction));
    }

    private static final class ShaderReference {
        private static final Logger LOGGER = LogManager.getLogger();
        private final ResourceLocation location;
        private final VertexFormat format;
        private final Consumer<ShaderInstance> reloadAction;
        private ShaderInstance shader;

        public ShaderReference(ResourceLocation location, VertexFormat format, Consumer<ShaderInstance> reloadAction) {
            this.location = location;
            this.format = format;
            this.reloadAction = reloadAction;
        }

        public void reload(ResourceProvider provider) {
            // The old instance is closed before a new one is built, so repeated reloads do not
            // leave earlier shaders open.
            if (this.shader != null) {
                this.shader.close();
                this.shader = null;
            }

            try {
                this.shader = new ShaderInstance(provider, this.location, this.format);
            } catch (IOException e) {
                LOGGER.error("Failed to load shader: {}", this.location, e);
            } catch (Exception e) {
                LOGGER.error("An unexpected error occurred while loading shader: {}", this.location, e);
            }

            // Runs even when loading threw: the callback then receives null, and scanEffectShader
            // is cleared instead of still pointing at the instance closed above.
            this.reloadAction.accept(this.shader);
        }
    }

    private Shaders() {}
}
