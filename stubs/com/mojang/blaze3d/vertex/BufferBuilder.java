// Stand-in for blaze3d. It keeps the positions after the matrix.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder {
    final List<Vector3f> vertices = new ArrayList<>();

    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) { vertices.clear(); }
    public BufferBuilder m_252986_(Matrix4f matrix, float x, float y, float z) { vertices.add(matrix.transformPosition(new Vector3f(x, y, z))); return this; }
    public BufferBuilder m_5483_(double x, double y, double z) { vertices.add(new Vector3f((float) x, (float) y, (float) z)); return this; }
    /**
     * Texture coordinates are ignored here, while Minecraft's builder stores them with each
     * vertex.
     */
    public BufferBuilder m_7421_(float u, float v) { return this; }
    public void m_5752_() {}
}
