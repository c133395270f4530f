/*
 * Client-only setup for the ring ability key, which defaults to R and sits in an elysium bindings
 * category. A listener at the end of each client tick sends one RingActivePayload to the server
 * for every press the binding reports, and Elysium's server receiver then runs the ability.
 */
package name.modid.client;

import name.modid.Elysium;
import name.modid.network.RingActivePayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ModKeyMappings {
    /**
     * This stays null until register assigns it, so any code that reads it before register runs
     * gets null.
     */
    public static class_304 RING_ABILITY;
    
    // Define a custom category
    public static final class_304.class_11900 ELYSIUM_CATEGORY = new class_304.class_11900(class_2960.method_60655("elysium", "bindings"));

    public static void register() {
        // Register Key Binding
        RING_ABILITY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.elysium.ring_ability", 
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_R,
                ELYSIUM_CATEGORY // Custom Category
        ));

        // Listen for Tick to send packet
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Handle Key Press
            while (RING_ABILITY.method_1436()) {
                // The loop repeats while method_1436 returns true, sending one packet for each
                // true result. Several presses queued within one tick therefore each reach the
                // server instead of being merged.
                Elysium.LOGGER.info("Client: Ring Ability Key Pressed!");
                ClientPlayNetworking.send(new RingActivePayload());
            }
        });
    }
}
