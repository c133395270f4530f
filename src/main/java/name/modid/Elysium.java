/*
 * Sets the mod up once at load: attachments, component types, items, item groups and effects are
 * registered first, then the two ring payload types, and only then the server hooks that use them.
 * A ring-ability payload from a client is handed to RingAbilityHandler.onActiveAbility on the
 * server thread. At the end of each server tick, CustomStatusTracker.tickAll runs for every world
 * that method_3738 yields. When a player joins, the server sends that player a RingSyncPayload,
 * but only if slot 0 of their ring inventory holds a stack.
 */
package name.modid;

import java.io.File;
import java.io.FileWriter;

import name.modid.Text.ModComponentTypes;
import name.modid.network.RingActivePayload;
import name.modid.network.RingSyncPayload;
import name.modid.registry.ModCommandManager;
import name.modid.registry.ModEffects;
import name.modid.registry.ModItemGroups;
import name.modid.registry.ModItems;
import name.modid.util.CustomStatusTracker;
import name.modid.util.IRingPlayerEntity;
import name.modid.util.ModAttachments;
import name.modid.util.ModRingEvents;
import name.modid.util.RingAbilityHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Elysium implements ModInitializer {
    /**
     * MOD_ID is also the logger name and goes into the debug line, so log output from this class
     * is grouped under elysium.
     */
    public static final String MOD_ID = "elysium";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
        // Append a debug line to a local log file; failures are ignored
        try {
            File logFile = new File("c:\\Users\\DevUser\\Desktop\\Elysium - Copy\\.cursor\\debug.log");
            // The parent folders are created first so the writer can open the file on a first run.
            // The append flag (true) keeps earlier entries instead of truncating them.
            logFile.getParentFile().mkdirs();
            FileWriter fw = new FileWriter(logFile, true);
            // Each entry is one JSON object on its own line, with MOD_ID and the current epoch
            // milliseconds filled into the format.
            fw.write(String.format("{\"sessionId\":\"debug-session\",\"runId\":\"run1\",\"hypothesisId\":\"C\",\"location\":\"Elysium.java:15\",\"message\":\"Mod initialization started\",\"data\":{\"modId\":\"%s\"},\"timestamp\":%d}\n",
                MOD_ID, System.currentTimeMillis()));
            fw.close();
        } catch (Exception ignored) {}

        // Register components via attachments
        ModAttachments.register();
        ModComponentTypes.initialize();
        
        // Register Items
        ModItems.registerModItems();
        ModItemGroups.registerItemGroups();
        ModEffects.registerEffects();

        // Server-to-client is used for the join sync and client-to-server for the key press, so
        // each payload is registered for the one direction it travels.
        PayloadTypeRegistry.playS2C().register(RingSyncPayload.ID, RingSyncPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(RingActivePayload.ID, RingActivePayload.CODEC);

        // Register server-side packet receiver for active ability
        ServerPlayNetworking.registerGlobalReceiver(RingActivePayload.ID, (payload, context) -> {
            LOGGER.info("Server: Received RingActivePayload from " + context.player().method_5477().getString());
            // The receiver callback only queues the work with execute, so the ability runs on the
            // server's main thread rather than inside the networking callback.
            context.server().execute(() -> {
                RingAbilityHandler.onActiveAbility(context.player());
            });
        });

        ModRingEvents.register();
        ModCommandManager.register();

        // Server Tick for status updates
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3218 world : server.method_3738()) {
                CustomStatusTracker.tickAll(world);
            }
        });

        // Sync ring on join
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.method_32311();
            LOGGER.info("Player joined: " + player.method_5477().getString() + ". Checking rings...");
            // Players whose class does not implement IRingPlayerEntity are skipped with no further
            // log after the join line.
            if (player instanceof IRingPlayerEntity ringPlayer) {
                class_1799 stack = ringPlayer.getRingInventory().method_5438(0);
                LOGGER.info("Ring stack: " + stack);
                // An empty slot 0 sends nothing, so a client joining without a ring receives no
                // sync packet at all.
                if (!stack.method_7960()) {
                    LOGGER.info("Sending RingSyncPayload to " + player.method_5477().getString());
                    // Only the joining player is sent this packet; other connected clients are not
                    // told about this player's ring here.
                    ServerPlayNetworking.send(player,
                            new RingSyncPayload(player.method_5628(), stack));
                } else {
                    LOGGER.info("Ring stack is empty, not sending sync.");
                }
            }
        });
    }
}
