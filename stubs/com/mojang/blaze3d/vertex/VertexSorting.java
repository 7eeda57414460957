// Stand-in for blaze3d's VertexSorting; the game can't be had here.
package com.mojang.blaze3d.vertex;

public interface VertexSorting {
    VertexSorting f_276633_ = new VertexSorting() {};
}
