// Stand-in for blaze3d's DefaultVertexFormat; the game can't be had here.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat f_85817_ = new VertexFormat();
}
