// Stand-in for blaze3d.
package com.mojang.blaze3d.pipeline;

public class TextureTarget extends RenderTarget {
    /**
     * Only records the size and ignores useDepth, unlike Minecraft's, which allocates buffers.
     */
    public TextureTarget(int width, int height, boolean useDepth, boolean isOnOSX) { m_83941_(width, height, isOnOSX); }
}
