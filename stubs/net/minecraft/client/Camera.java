// Stand-in for Minecraft. It sits at the local player's eyes, unturned.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

public class Camera {
    public Vec3 m_90583_() { return Minecraft.m_91087_().f_91074_.m_146892_(); }
    public Quaternionf m_253121_() { return new Quaternionf(); }
}
