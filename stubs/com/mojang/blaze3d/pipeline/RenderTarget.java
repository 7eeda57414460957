// Stand-in for blaze3d. There is no GPU, so the ids stay -1.
package com.mojang.blaze3d.pipeline;

public class RenderTarget {
    public int f_83915_;
    public int f_83916_;
    public int f_83920_ = -1;
    public int f_83923_ = -1;

    public void m_83941_(int width, int height, boolean isOnOSX) { m_83950_(width, height, isOnOSX); }

    public void m_83950_(int width, int height, boolean isOnOSX) {
        f_83915_ = width;
        f_83916_ = height;
    }

    public void m_83945_(RenderTarget other) {}
    public void m_83947_(boolean setViewport) {}
    public int m_83980_() { return -1; }
}
