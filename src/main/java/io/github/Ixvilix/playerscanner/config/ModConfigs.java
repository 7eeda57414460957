/*
 * Declares the mod's two Forge configuration specs and builds both once in a static initializer.
 * The server spec holds scan timing, radius, duration and team settings. The client spec holds
 * marker offset and scale settings. Each config class defines its entries on a builder inside
 * pushed sections, and the spec is built right afterwards. SERVER and CLIENT then hold value
 * handles that other code reads with get(). The class is also subscribed to the mod event bus for
 * config events.
 */
package io.github.Ixvilix.playerscanner.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModConfigs {
    public static final ForgeConfigSpec SERVER_SPEC;
    public static final ServerConfig SERVER;

    public static final ForgeConfigSpec CLIENT_SPEC;
    public static final ClientConfig CLIENT;

    static {
        final ForgeConfigSpec.Builder serverBuilder = new ForgeConfigSpec.Builder();
        SERVER = new ServerConfig(serverBuilder);
        SERVER_SPEC = serverBuilder.build();
        final ForgeConfigSpec.Builder clientBuilder = new ForgeConfigSpec.Builder();
        CLIENT = new ClientConfig(clientBuilder);
        CLIENT_SPEC = clientBuilder.build();
    }

    /**
     * Read by the item and tooltip code through get() at the time of each use or tooltip build.
     */
    public static class ServerConfig {
        public final ForgeConfigSpec.IntValue chargeTime;
        public final ForgeConfigSpec.IntValue cooldownTime;
        public final ForgeConfigSpec.IntValue scanRadius;
        public final ForgeConfigSpec.IntValue scanDuration;
        public final ForgeConfigSpec.BooleanValue scanTeammates;
        public final ForgeConfigSpec.BooleanValue enableScanEffect;

        ServerConfig(ForgeConfigSpec.Builder builder) {
            builder.push("Player Scanner Settings");

            // Allowed range is 1 to 72000 ticks, at most one hour; the default of 60 ticks is 3
            // seconds.
            chargeTime = builder.comment("Time to charge the scanner in ticks (20 ticks = 1 second)")
                    .defineInRange("chargeTime", 60, 1, 72000);

            // Zero is allowed and means no wait between scans; the default of 2400 ticks is 120
            // seconds.
            cooldownTime = builder.comment("Cooldown time after a scan in ticks")
                    .defineInRange("cooldownTime", 2400, 0, Integer.MAX_VALUE);

            // Capped at 512 blocks; the item uses this both for the search area and for the effect
            // packet's radius.
            scanRadius = builder.comment("The radius of the scan in blocks")
                    .defineInRange("scanRadius", 100, 1, 512);

            // The default of 200 ticks keeps markers for 10 seconds; it is sent to the scanning
            // player along with the found ids.
            scanDuration = builder.comment("The duration the markers stay visible in ticks")
                    .defineInRange("scanDuration", 200, 1, 72000);

            // When false, the item's filter drops every found player for whom the scanner's
            // m_7307_ check returns true.
            scanTeammates = builder.comment("Whether to show markers for players on the same team")
                    .define("scanTeammates", false);
            enableScanEffect = builder.comment("Enable the visual scan wave effect.")
                    .define("enableScanEffect", true);

            builder.pop();
        }
    }

    public static class ClientConfig {
        public final ForgeConfigSpec.DoubleValue markerOffsetY;
        public final ForgeConfigSpec.DoubleValue markerScale;
        public final ForgeConfigSpec.BooleanValue markerDynamicSize;
        public final ForgeConfigSpec.DoubleValue markerMinScale;
        public final ForgeConfigSpec.DoubleValue markerMaxScale;

        ClientConfig(ForgeConfigSpec.Builder builder) {
            builder.push("Marker Settings");

            markerOffsetY = builder.comment("Vertical offset of the marker from the player's head (in blocks)")
                    .defineInRange("markerOffsetY", -0.75, -10.0, 10.0);

            markerScale = builder.comment("Base scale of the marker. Higher value means bigger marker.")
                    .defineInRange("markerScale", 0.05, 0.001, 0.5);

            markerDynamicSize = builder.comment("If true, the marker size will change with distance (perspective). If false, it will always be the same size on screen.")
                    .define("markerDynamicSize", true);

            // Nested inside Marker Settings; the first pop below closes this section and the
            // second closes the outer one, so the pushes and pops must stay paired.
            builder.push("Dynamic Size Settings");
            markerMinScale = builder.comment("The minimum scale of the marker when dynamic size is enabled. Prevents it from becoming too small.")
                    .defineInRange("markerMinScale", 0.015, 0.001, 1.0);
            markerMaxScale = builder.comment("The maximum scale of the marker when dynamic size is enabled. Prevents it from becoming too large.")
                    .defineInRange("markerMaxScale", 0.1, 0.001, 1.0);
            builder.pop();

            builder.pop();
        }
    }

    private static final Logger LOGGER = LogManager.getLogger();

    @SubscribeEvent
    public static void onConfigLoad(final ModConfigEvent event) {
        if (event.getConfig().getSpec() == SERVER_SPEC) {
        }
    }
}
