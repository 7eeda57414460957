// Stand-in for blaze3d.
package com.mojang.blaze3d.platform;

public class TextureUtil {
    public static void releaseTextureId(int id) {}
}
