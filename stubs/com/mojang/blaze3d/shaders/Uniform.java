// Stand-in for blaze3d. It keeps the last value set.
package com.mojang.blaze3d.shaders;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class Uniform {
    private Object value;

    public void m_142276_(Vector3f value) { this.value = value; }
    public void m_5679_(Matrix4f value) { this.value = value; }
    public void m_5985_(float value) { this.value = value; }
    public Object get() { return value; }
}
