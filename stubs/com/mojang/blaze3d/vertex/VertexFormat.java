// Stand-in for blaze3d's VertexFormat; the game can't be had here.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public enum Mode { QUADS }
}
