// Stand-in for blaze3d's TextureUtil; the game can't be had here.
package com.mojang.blaze3d.platform;

public class TextureUtil {
    public static void releaseTextureId(int id) {
    }
}
