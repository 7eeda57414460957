// Stand-in for blaze3d. It keeps the shader and texture a draw reads; the projection is the identity.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.VertexSorting;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

public class RenderSystem {
    private static ShaderInstance shader;
    private static ResourceLocation shaderTexture;

    public static void assertOnRenderThread() {}
    public static void setShader(Supplier<ShaderInstance> supplier) { shader = supplier.get(); }
    public static ShaderInstance getShader() { return shader; }
    public static void setShaderTexture(int unit, ResourceLocation texture) { shaderTexture = texture; }
    public static ResourceLocation getShaderTexture() { return shaderTexture; }
    /**
     * This stub always returns a fresh identity matrix and ignores setProjectionMatrix; the real
     * RenderSystem returns the projection that was last set.
     */
    public static Matrix4f getProjectionMatrix() { return new Matrix4f(); }
    public static void setProjectionMatrix(Matrix4f matrix, VertexSorting sorting) {}
    public static void backupProjectionMatrix() {}
    public static void restoreProjectionMatrix() {}
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void defaultBlendFunc() {}
    public static void enableDepthTest() {}
    public static void disableDepthTest() {}
    public static void depthMask(boolean flag) {}
}
