// Stand-in for Minecraft's DataProvider; the game can't be had here.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    void run() throws IOException;
}
