// Stand-in for Forge. This JVM is the client.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
        // Assumes the client; Forge checks the side actually running.
        if (dist == Dist.CLIENT) { toRun.get().run(); }
    }
}
