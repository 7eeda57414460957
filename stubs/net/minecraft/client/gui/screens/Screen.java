// Stand-in for Minecraft. The example or a test holds shift.
package net.minecraft.client.gui.screens;

public class Screen {
    public static boolean shiftDown;

    public static boolean m_96638_() { return shiftDown; }
}
