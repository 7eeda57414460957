/*
 * Draws an expanding scan wave as a full-screen shader pass, but only while ClientEffectHandler
 * reports an active effect and the server config enables it. Each frame it copies the main
 * target's depth into a private target, resizing that target when the window size changed. It then
 * sets the shader uniforms and draws one screen-covering quad onto the main target. The wave
 * radius is recomputed every frame from the effect's start time and radius.
 */
package io.github.Ixvilix.playerscanner.client.renderer;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.pipeline.TextureTarget;
import com.mojang.blaze3d.platform.TextureUtil;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.blaze3d.vertex.VertexSorting;

import io.github.Ixvilix.playerscanner.client.ClientEffectHandler;
import io.github.Ixvilix.playerscanner.client.shader.Shaders;
import io.github.Ixvilix.playerscanner.config.ModConfigs;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL30;

public class ScannerVisualRenderer {
    public static final ScannerVisualRenderer INSTANCE = new ScannerVisualRenderer();
    private DepthOnlyRenderTarget depthBuffer;

    private static final int SCAN_INITIAL_RADIUS = 10;
    private static final int SCAN_TIME_OFFSET = 200;
    private static final int SCAN_GROWTH_DURATION = 2000;

    private ScannerVisualRenderer() {
        // This starting size only lasts until the first frame, when grabDepthBuffer resizes the
        // target to match the main one.
        depthBuffer = new DepthOnlyRenderTarget(854, 480); // Default size, will be resized
    }

    public void render(PoseStack transform, float partialTicks) {
        if (!ClientEffectHandler.isEffectActive() || !ModConfigs.SERVER.enableScanEffect.get()) {
            return;
        }

        grabDepthBuffer();
        renderEffect(transform.m_85850_().m_252922_());
    }

    private void grabDepthBuffer() {
        RenderTarget mainRenderTarget = Minecraft.m_91087_().m_91385_();
        if (mainRenderTarget.f_83915_ != depthBuffer.f_83915_ || mainRenderTarget.f_83916_ != depthBuffer.f_83916_) {
            // The target is resized only on a size mismatch. For example, the first 1920x1080
            // frame replaces the 854x480 size, and later frames of the same size skip this step.
            depthBuffer.m_83941_(mainRenderTarget.f_83915_, mainRenderTarget.f_83916_, Minecraft.f_91002_);
        }
        depthBuffer.m_83945_(mainRenderTarget);
        // The main target is bound again for drawing so the effect quad lands on the visible image
        // after the depth copy.
        mainRenderTarget.m_83947_(false);
    }

    private void renderEffect(Matrix4f viewMatrix) {
        ShaderInstance shader = Shaders.getScanEffectShader();
        if (shader == null) return;

        updateShaderUniforms(shader, viewMatrix);

        // The blit method will draw a full-screen quad that runs our shader.
        blit(Minecraft.m_91087_().m_91385_());
    }

    /**
     * Calculates the current, time-dependent radius of the scan wave.
     */
    private float computeRadius(long startTime, float duration, float scanRadius) {
        // With a 200 ms offset and a 2000 ms duration, inverseSpan is 1 / (2200² − 200²) = 1 /
        // 4,800,000. radiusOffset cancels the offset term, so the result is exactly
        // SCAN_INITIAL_RADIUS at elapsed 0 and SCAN_INITIAL_RADIUS + scanRadius at elapsed 2000.
        float inverseSpan = 1.0f / ((duration + SCAN_TIME_OFFSET) * (duration + SCAN_TIME_OFFSET) - SCAN_TIME_OFFSET * SCAN_TIME_OFFSET);
        float radiusOffset = -scanRadius * SCAN_TIME_OFFSET * SCAN_TIME_OFFSET * inverseSpan;
        float growthFactor = scanRadius * inverseSpan;
        
        float elapsedTime = (float)(System.currentTimeMillis() - startTime);
        // Growth is quadratic and not capped. With scanRadius 100, the radius is 10 at 0 ms, 110
        // at 2000 ms and about 161 at 2500 ms.
        return SCAN_INITIAL_RADIUS + radiusOffset + (elapsedTime + SCAN_TIME_OFFSET) * (elapsedTime + SCAN_TIME_OFFSET) * growthFactor;
    }

    private void updateShaderUniforms(ShaderInstance shader, Matrix4f viewMatrix) {
        // JOML's invert changes the matrix in place, so copies are inverted and the pose and
        // projection matrices stay untouched.
        Matrix4f inverseViewMatrix = new Matrix4f(viewMatrix).invert();
        Matrix4f inverseProjectionMatrix = new Matrix4f(RenderSystem.getProjectionMatrix()).invert();
        Vec3 cameraPos = Minecraft.m_91087_().f_91063_.m_109153_().m_90583_();
        Vec3 scanCenter = ClientEffectHandler.getScanCenter();
        if (scanCenter == null) return;

        float currentRadius = computeRadius(
            ClientEffectHandler.getScanStartTime(), 
            SCAN_GROWTH_DURATION, 
            ClientEffectHandler.getScanRadius()
        );

        // Set all the necessary uniforms for the shader.
        shader.m_173350_("depthTex", depthBuffer.m_83980_());
        shader.m_173356_("center").m_142276_(scanCenter.m_252839_());
        shader.m_173356_("invViewMat").m_5679_(inverseViewMatrix);
        shader.m_173356_("invProjMat").m_5679_(inverseProjectionMatrix);
        shader.m_173356_("pos").m_142276_(cameraPos.m_252839_());
        shader.m_173356_("radius").m_5985_(currentRadius);
    }

    /**
     * A full-screen quad renderer that uses the scan effect shader.
     */
    private void blit(RenderTarget target) {
        int width = target.f_83915_;
        int height = target.f_83916_;
        int nearPlane = 1;
        int farPlane = 100;
        int zOffset = -50;

        // Depth writes and depth testing are off, so the overlay is neither hidden by the scene
        // nor written into the depth that later stages use. Both are restored at the end.
        RenderSystem.depthMask(false);
        RenderSystem.disableDepthTest();
        RenderSystem.enableBlend();
        // This sets our custom shader as the active one for rendering.
        RenderSystem.setShader(Shaders::getScanEffectShader);
        
        // The orthographic projection maps pixel coordinates 0..width and 0..height onto the
        // screen. With near 1 and far 100, a quad at z −50 lies inside the visible depth range.
        Matrix4f projMat = new Matrix4f().setOrtho(0, width, 0, height, nearPlane, farPlane);
        // The level's projection is saved here and restored after the draw, so later rendering
        // keeps its own projection.
        RenderSystem.backupProjectionMatrix();
        RenderSystem.setProjectionMatrix(projMat, VertexSorting.f_276633_);
        
        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder bufferBuilder = tesselator.m_85915_();
        bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_); // POSITION_TEX
        
        // Draw a quad covering the entire screen, with texture coords for the depth buffer.
        bufferBuilder.m_5483_(0, 0, zOffset).m_7421_(0, 0).m_5752_();
        bufferBuilder.m_5483_(width, 0, zOffset).m_7421_(1, 0).m_5752_();
        bufferBuilder.m_5483_(width, height, zOffset).m_7421_(1, 1).m_5752_();
        bufferBuilder.m_5483_(0, height, zOffset).m_7421_(0, 1).m_5752_();
        tesselator.m_85914_();
        
        RenderSystem.restoreProjectionMatrix();
        RenderSystem.disableBlend();
        RenderSystem.enableDepthTest();
        RenderSystem.depthMask(true);
    }

    public static final class DepthOnlyRenderTarget extends TextureTarget {
        public DepthOnlyRenderTarget(int width, int height) {
            // The true argument gives the base target a depth buffer, which the depth copy in
            // grabDepthBuffer fills.
            super(width, height, true, Minecraft.f_91002_);
        }

        @Override
        public void m_83950_(int width, int height, boolean isOnOSX) {
            super.m_83950_(width, height, isOnOSX);
            // After the base class builds its buffers, the framebuffer is set to draw into no
            // color buffer. The texture held in f_83923_ is then released and marked -1, so a
            // later pass skips this block.
            if (this.f_83923_ > -1) {
                if (this.f_83920_ > -1) {
                    GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, this.f_83920_);
                    GL11.glDrawBuffer(GL11.GL_NONE);
                    GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, 0);
                }
                TextureUtil.releaseTextureId(this.f_83923_);
                this.f_83923_ = -1;
            }
        }
    }
}
