// Stand-in for blaze3d. Each draw is recorded instead of sent to a GPU.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    /**
     * Draws pile up in this public list, whereas Minecraft's Tesselator keeps no record of past
     * draws.
     */
    public final List<Draw> draws = new ArrayList<>();
    private final BufferBuilder builder = new BufferBuilder();

    public static Tesselator m_85913_() { return INSTANCE; }
    public BufferBuilder m_85915_() { return builder; }

    public void m_85914_() {
        draws.add(new Draw(RenderSystem.getShader(), RenderSystem.getShaderTexture(), List.copyOf(builder.vertices)));
        builder.vertices.clear();
    }

    public record Draw(ShaderInstance shader, ResourceLocation texture, List<Vector3f> vertices) {}
}
