/*
 * Draws a textured square above each other player whose entity id ClientScanHandler still reports
 * as scanned. That check also empties the id set once the scan time has passed. Each square sits
 * at the player's interpolated position relative to the camera, is turned by the camera rotation,
 * and is sized by a fixed config scale or by distance within configured bounds. Depth testing is
 * off while drawing, so markers show through blocks.
 */
package io.github.Ixvilix.playerscanner.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import io.github.Ixvilix.playerscanner.client.ClientScanHandler;
import io.github.Ixvilix.playerscanner.config.ModConfigs;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class PlayerMarkerRenderer {

    private static final ResourceLocation MARKER_TEXTURE = new ResourceLocation("playerscanner", "textures/gui/marker.png");

    public static void render(PoseStack poseStack, float partialTick) {
        Minecraft mc = Minecraft.m_91087_();

        // There is nothing to draw until the level, the local player and the renderer that
        // supplies the camera all exist.
        if (mc.f_91073_ == null || mc.f_91074_ == null || mc.f_91063_ == null) return;

        Vec3 camPos = mc.f_91063_.m_109153_().m_90583_();
        double camX = camPos.f_82479_;
        double camY = camPos.f_82480_;
        double camZ = camPos.f_82481_;

        for (Player player : mc.f_91073_.m_6907_()) {
            if (player == mc.f_91074_ || !ClientScanHandler.shouldDrawMarkerFor(player.m_19879_())) {
                continue;
            }

            // This pushed pose is popped at the end of the iteration, so one player's
            // translations, rotation and scale do not carry over to the next player.
            poseStack.m_85836_();

            // Berechne die exakte Position des Spielers für flüssige Animation
            double interpPlayerX = player.f_19854_ + (player.m_20185_() - player.f_19854_) * partialTick;
            double interpPlayerY = player.f_19855_ + (player.m_20186_() - player.f_19855_) * partialTick;
            double interpPlayerZ = player.f_19856_ + (player.m_20189_() - player.f_19856_) * partialTick;

            // World coordinates are made camera-relative by subtracting camPos. For example, old x
            // 10, current x 14 and partialTick 0.25 give an interpolated x of 11.
            poseStack.m_85837_(interpPlayerX - camX, interpPlayerY - camY, interpPlayerZ - camZ);
            // Lifts the marker above the player's height by the configured markerOffsetY.
            poseStack.m_85837_(0.0D, player.m_20206_() + ModConfigs.CLIENT.markerOffsetY.get(), 0.0D);
            poseStack.m_252781_(mc.f_91063_.m_109153_().m_253121_());
            
            float scale;
            // In dynamic mode the scale grows linearly with the distance from the local player's
            // eyes. For example, distance 16 with markerScale 0.5 gives 16 * 0.5 / 8 = 1.0 before
            // clamping.
            if (ModConfigs.CLIENT.markerDynamicSize.get()) {
                // --- LOGIK FÜR DYNAMISCHE GRÖSSE ---
                double distance = mc.f_91074_.m_146892_().m_82554_(player.m_20182_());
                
                // Basis-Skalierung: bei 8 Blöcken Entfernung entspricht sie markerScale
                scale = (float) (distance * ModConfigs.CLIENT.markerScale.get() / 8.0D); 
                
                // Wende die Skalierungsgrenzen an
                float minScale = ModConfigs.CLIENT.markerMinScale.get().floatValue();
                float maxScale = ModConfigs.CLIENT.markerMaxScale.get().floatValue();
                // If the bounds are inverted, min is lowered to max, so min 2 with max 1 always
                // yields a scale of 1.
                if (minScale > maxScale) minScale = maxScale;
                scale = Math.max(minScale, Math.min(scale, maxScale));

            } else {
                // --- LOGIK FÜR FESTE GRÖSSE ---
                // Verwendet den Skalierungswert direkt aus der Konfiguration
                scale = ModConfigs.CLIENT.markerScale.get().floatValue();
            }
            
            // Standard negativer Skalierungswert für beide Modi
            poseStack.m_85841_(-scale, -scale, scale);

            RenderSystem.setShader(GameRenderer::m_172817_);
            RenderSystem.setShaderTexture(0, MARKER_TEXTURE);
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            // Depth testing is off so the marker draws over terrain, and it is switched back on
            // right after this quad.
            RenderSystem.disableDepthTest();

            Tesselator tesselator = Tesselator.m_85913_();
            BufferBuilder bufferBuilder = tesselator.m_85915_();
            bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
            
            Matrix4f matrix = poseStack.m_85850_().m_252922_();
            // The quad spans -8 to 8 in local units, so the marker is 16 units wide times the
            // scale, and the UV corners cover the whole texture.
            float size = 8.0f;

            bufferBuilder.m_252986_(matrix, -size, -size, 0).m_7421_(0, 0).m_5752_();
            bufferBuilder.m_252986_(matrix, -size,  size, 0).m_7421_(0, 1).m_5752_();
            bufferBuilder.m_252986_(matrix,  size,  size, 0).m_7421_(1, 1).m_5752_();
            bufferBuilder.m_252986_(matrix,  size, -size, 0).m_7421_(1, 0).m_5752_();

            tesselator.m_85914_();
            
            RenderSystem.enableDepthTest();
            RenderSystem.disableBlend();
            
            poseStack.m_85849_();
        }
    }
}
