/*
 * Tracks a single scan wave in static fields: startScanEffect stores center, radius and start
 * time, and tick resets them all once the wave outlives SCAN_WAVE_DURATION.
 */
package io.github.Ixvilix.playerscanner.client;

import javax.annotation.Nullable;

import net.minecraft.world.phys.Vec3;

public class ClientEffectHandler {

    /**
     * Holds -1 while no wave runs.
     */
    private static long scanStartTime = -1;
    @Nullable
    private static Vec3 scanCenter = null;
    private static boolean isEffectActive = false;
    private static int scanRadius = 0;
    
    private static final int SCAN_WAVE_DURATION = 2000;

    public static void startScanEffect(Vec3 center, int radius) {
        // Later calls are ignored until the running wave expires.
        if (isEffectActive) return;

        scanStartTime = System.currentTimeMillis();
        scanCenter = center;
        scanRadius = radius;
        isEffectActive = true;
    }

    public static void tick() {
        if (!isEffectActive) return;

        // A wave started at 1000 ms is reset by a tick at 3001 ms (2001 > 2000), but not by one at
        // 3000 ms.
        if (System.currentTimeMillis() - scanStartTime > SCAN_WAVE_DURATION) { 
            isEffectActive = false;
            scanCenter = null;
            scanStartTime = -1;
            scanRadius = 0;
        }
    }

    public static boolean isEffectActive() {
        return isEffectActive;
    }

    public static long getScanStartTime() {
        return scanStartTime;
    }

    @Nullable
    public static Vec3 getScanCenter() {
        return scanCenter;
    }
    
    public static int getScanRadius() {
        return scanRadius;
    }
}
