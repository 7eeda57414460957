// Stand-in for Minecraft's Screen; the game can't be had here. The example or a test holds shift.
package net.minecraft.client.gui.screens;

public class Screen {
    public static boolean shiftDown;

    public static boolean m_96638_() {
        return shiftDown;
    }
}
