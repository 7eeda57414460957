/*
 * Runs the mod from a command-line main much as the game would. start builds PlayerScanner and
 * posts its setup events, join puts players at y 64 in one shared Level, and tooltip, use and
 * frame call the scanner item and the Forge buses directly. Steve is both Minecraft's client
 * player and a ServerPlayer, so what the server sends him reaches the client handlers on the same
 * thread. main depends on order: setup comes before any item lookup, and the scan comes before
 * SCANNED_PLAYER_IDS is read and the frame is drawn.
 */
package io.github.Ixvilix.playerscanner.example;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;

import io.github.Ixvilix.playerscanner.PlayerScanner;
import io.github.Ixvilix.playerscanner.client.ClientScanHandler;
import io.github.Ixvilix.playerscanner.config.ModConfigs;
import io.github.Ixvilix.playerscanner.core.registration.ModItems;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.joml.Vector3f;

// Plays the game's part on the stand-in: loads the mod, lets a player use the scanner, draws a frame.
// With "data DIR" it runs the data generators into DIR instead.
public class Example {
    public static void main(String[] args) throws IOException {
        // Exactly two arguments with "data" first run only the data generators into that folder;
        // any other arguments run the demo.
        if (args.length == 2 && args[0].equals("data")) {
            runData(Path.of(args[1]));
            return;
        }
        start();
        Level level = new Level();
        ServerPlayer steve = joinLocal(level);
        ServerPlayer alex = join(level, 30, 0);
        // The chained assignment puts player 3 and Steve on the same team, blue.
        join(level, 0, -20).team = steve.team = "blue";
        join(level, -20, 0).spectator = true;
        join(level, 500, 0);
        System.out.println("Steve (id 1) scans; Alex (2) is 30 blocks away, a teammate (3) and a spectator (4) 20, and 5 500.");

        steve.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.PLAYERSCANNER.get()));
        System.out.println("Tooltip: " + tooltip(steve, false) + "\nWith shift: " + tooltip(steve, true));
        System.out.println("Steve uses the scanner: " + use(steve, new ItemStack(ModItems.PLAYERSCANNER.get())));
        System.out.println("Players found: " + ClientScanHandler.SCANNED_PLAYER_IDS);
        for (Tesselator.Draw draw : frame()) {
            // Vertices 0 and 2 are read as opposite corners of the quad, so their midpoint is its
            // centre and their x gap is its width; corners at x -0.25 and 0.25 would print width
            // 0.50.
            Vector3f a = draw.vertices().get(0), b = draw.vertices().get(2);
            boolean marker = draw.shader() == GameRenderer.m_172817_();
            // A marker's midpoint is shifted by the vector that steve.m_146892_().m_252839_()
            // gives, so its vertices count as relative to that point; a wave reads its position
            // from the shader's center uniform and its radius from radius.
            Vector3f at = marker ? new Vector3f(a).add(b).mul(0.5F).add(steve.m_146892_().m_252839_()) : (Vector3f) draw.shader().uniforms.get("center").get();
            System.out.printf("%s drawn at (%.2f, %.2f, %.2f), %s %.2f%n", marker ? "Marker " + draw.texture() : "Wave " + draw.shader().name,
                    at.x, at.y, at.z, marker ? "width" : "radius", marker ? Math.abs(b.x - a.x) : draw.shader().uniforms.get("radius").get());
        }
        System.out.println("Second use while cooling down: " + use(steve, new ItemStack(ModItems.PLAYERSCANNER.get())));
        System.out.println("With shift: " + tooltip(steve, true) + "\nAlex scans Steve:");
        // Alex is not Minecraft's client player, so SimpleChannel drops whatever the server sends
        // Alex; only what goes to Steve reaches ClientScanHandler.
        use(alex, new ItemStack(ModItems.PLAYERSCANNER.get()));
    }

    // Constructs the @Mod class, registers ModConfigs on the mod bus as its @Mod.EventBusSubscriber asks, and sets up.
    public static IEventBus start() {
        new PlayerScanner();
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.register(ModConfigs.class);
        // Common setup comes first because it creates the channel that every send needs; client
        // setup then initializes Shaders and puts PlayerScannerGUI on the Forge bus.
        modEventBus.post(new FMLCommonSetupEvent());
        modEventBus.post(new FMLClientSetupEvent());
        return modEventBus;
    }

    public static void runData(Path output) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        // The setup events go out before GatherDataEvent, in which PlayerScanner adds its recipe
        // provider to this generator; run then writes the files under output.
        start().post(new GatherDataEvent(generator));
        generator.run();
    }

    public static ServerPlayer join(Level level, double x, double z) {
        ServerPlayer player = new ServerPlayer(level);
        player.moveTo(x, 64, z);
        return player;
    }

    // The client's level and player are the server's, as in singleplayer.
    public static ServerPlayer joinLocal(Level level) {
        Minecraft.m_91087_().f_91073_ = level;
        Minecraft.m_91087_().f_91074_ = join(level, 0, 0);
        return (ServerPlayer) Minecraft.m_91087_().f_91074_;
    }

    public static List<String> tooltip(Player player, boolean shift) {
        List<Component> lines = new ArrayList<>();
        // shiftDown is static, so the value stays after this call and carries into later tooltips
        // until it is set again.
        Screen.shiftDown = shift;
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        stack.getItem().m_7373_(stack, player.level(), lines, new TooltipFlag() {});
        return lines.stream().map(Component::getString).toList();
    }

    // Holds use with the stack in the main hand while the level ticks through the charge time.
    public static InteractionResult use(Player player, ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        InteractionResult result = stack.getItem().m_7203_(player.level(), player, InteractionHand.MAIN_HAND).result();
        // Ticking goes on only while the item answered CONSUME, for m_8105_ rounds that each tick
        // every player in the level; a duration of 20 gives 20 rounds, and any other result
        // returns at once.
        for (int tick = 0; result == InteractionResult.CONSUME && tick < stack.getItem().m_8105_(stack); tick++) {
            player.level().m_6907_().forEach(Player::tick);
        }
        return result;
    }

    public static List<Tesselator.Draw> frame() {
        // Draws collect in the shared Tesselator list, so clearing it first leaves only this
        // frame's draws.
        Tesselator.m_85913_().draws.clear();
        for (RenderLevelStageEvent.Stage stage : RenderLevelStageEvent.Stage.values()) {
            MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, new PoseStack(), 1.0F));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        return Tesselator.m_85913_().draws;
    }
}
