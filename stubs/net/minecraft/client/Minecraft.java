// Stand-in for Minecraft. One JVM plays singleplayer: client and server share the level.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.pipeline.TextureTarget;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.server.packs.resources.ReloadableResourceManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    public static final boolean f_91002_ = false;
    private static final Minecraft INSTANCE = new Minecraft();
    public Level f_91073_;
    public Player f_91074_;
    public final GameRenderer f_91063_ = new GameRenderer();
    private final RenderTarget mainRenderTarget = new TextureTarget(854, 480, true, f_91002_);
    private final ReloadableResourceManager resourceManager = new ReloadableResourceManager();

    public static Minecraft m_91087_() { return INSTANCE; }
    public RenderTarget m_91385_() { return mainRenderTarget; }
    /**
     * Runs the task at once on the caller's thread, whereas Minecraft's client queues work from
     * other threads for its main thread.
     */
    public void m_18689_(Runnable task) { task.run(); }
    public ResourceManager m_91098_() { return resourceManager; }
}
