package io.github.Ixvilix.playerscanner.client;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ClientScanHandler {

    public static final Set<Integer> SCANNED_PLAYER_IDS = Collections.synchronizedSet(new HashSet<>());

    private static long scanEndTime = 0;

    /**
     * Übernimmt das Ergebnis eines Scans.
     */
    public static void handleScanResult(List<Integer> foundPlayerIds, int scanDurationTicks) {
        // Liste der zu markierenden Spieler aktualisieren
        SCANNED_PLAYER_IDS.clear();
        SCANNED_PLAYER_IDS.addAll(foundPlayerIds);

        // Berechnen, wann das Highlight endet
        long scanDurationMs = scanDurationTicks * 50L;
        scanEndTime = System.currentTimeMillis() + scanDurationMs;
    }

    /**
     * Warnt den lokalen Spieler, dass er gescannt wurde.
     */
    public static void handleScanWarning() {
        Player player = Minecraft.m_91087_().f_91074_;
        if (player != null) {
            player.m_5661_(Component.m_237115_("message.playerscanner.scanned").m_130940_(ChatFormatting.RED), true);
        }
    }

    /**
     * Prüft, ob der Marker für eine bestimmte Entity-ID gezeichnet werden soll.
     * @param playerId Die ID der Entity, die geprüft wird.
     * @return true, wenn der Marker gerendert werden soll, ansonsten false.
     */
    public static boolean shouldDrawMarkerFor(int playerId) {
        // Prüfen, ob die Zeit abgelaufen ist
        if (System.currentTimeMillis() > scanEndTime) {
            // Wenn ja, Set leeren
            if (!SCANNED_PLAYER_IDS.isEmpty()) {
                SCANNED_PLAYER_IDS.clear();
            }
            return false; // Niemals Marker, wenn Zeit abgelaufen
        }

        // Wenn die Zeit nicht abgelaufen ist, prüfen, ob die ID auf der Liste steht
        return SCANNED_PLAYER_IDS.contains(playerId);
    }
}
