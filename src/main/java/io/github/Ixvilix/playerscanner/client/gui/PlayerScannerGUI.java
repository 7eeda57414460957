/*
 * Forwards Forge client events to the scanner renderers. During level rendering it draws the scan
 * wave at AFTER_LEVEL and the player markers at AFTER_PARTICLES. At the end of each client tick it
 * calls ClientEffectHandler.tick so the effect state can advance.
 */
package io.github.Ixvilix.playerscanner.client.gui;

import io.github.Ixvilix.playerscanner.client.ClientEffectHandler;
import io.github.Ixvilix.playerscanner.client.renderer.PlayerMarkerRenderer;
import io.github.Ixvilix.playerscanner.client.renderer.ScannerVisualRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@OnlyIn(Dist.CLIENT)
public class PlayerScannerGUI {

    @SubscribeEvent
    public void onRenderLevelStage(RenderLevelStageEvent event) {
        // Renders the scanner effect once, after the whole level.
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_LEVEL) {
            // AFTER_LEVEL is a single stage of each frame, so the depth copy and the full-screen
            // pass run once per frame.
            ScannerVisualRenderer.INSTANCE.render(event.getPoseStack(), event.getPartialTick());
        }

        // Player markers are only rendered in the AFTER_PARTICLES stage.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) {
            return;
        }
        // Rendert die Marker über den gescannten Spielern
        PlayerMarkerRenderer.render(event.getPoseStack(), event.getPartialTick());
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Client tick events fire in both the START and END phases, so filtering to END calls tick
        // once per game tick.
        if (event.phase == TickEvent.Phase.END) {
            ClientEffectHandler.tick();
        }
    }
}
