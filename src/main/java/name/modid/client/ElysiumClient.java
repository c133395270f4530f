/*
 * Client entry point that registers the key mappings and then a receiver for RingSyncPayload. On
 * the client thread, the receiver looks up the entity with the payload's id in the client world
 * and writes the payload's stack into that player's ring slot 0.
 */
package name.modid.client;

import name.modid.network.RingSyncPayload;
import name.modid.util.IRingPlayerEntity;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class ElysiumClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ModKeyMappings.register();

        // Put the synced ring into that player's ring slot
        ClientPlayNetworking.registerGlobalReceiver(RingSyncPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // Nothing happens when no world is loaded, or when the id is unknown or names an
                // entity without a ring inventory, so such syncs are dropped.
                if (context.client().field_1687 != null
                        && context.client().field_1687.method_8469(payload.entityId()) instanceof IRingPlayerEntity ringPlayer) {
                    ringPlayer.getRingInventory().method_5447(0, payload.stack());
                }
            });
        });
    }
}
