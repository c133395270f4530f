// Stand-in for Fabric API's ServerPlayNetworking: S2C payloads go to the player's network handler and,
// when addressed to the client's player, to the client's receivers; C2S payloads reach the receivers here.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2658;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.id(), handler) == null;
    }

    public static void send(class_3222 player, class_8710 payload) {
        player.field_13987.method_14364(new class_2658(((PayloadTypeRegistry.Impl) PayloadTypeRegistry.playS2C()).transfer(payload)));
        class_310 client = class_310.method_1551();
        // When the target is the client's own player, the payload also goes straight to the client
        // receivers in the same call, unlike Fabric API, where the client gets it only through the
        // connection.
        if (client != null && client.field_1724 != null && client.field_1724.method_5628() == player.method_5628())
            ClientPlayNetworking.receive(((PayloadTypeRegistry.Impl) PayloadTypeRegistry.playS2C()).transfer(payload));
    }

    // Called with a payload that crossed from the client
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(T payload, class_3222 player) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479().id());
        if (handler != null)
            handler.receive(payload, new Context() {
                public MinecraftServer server() { return player.method_5682(); }
                public class_3222 player() { return player; }
            });
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        MinecraftServer server();

        class_3222 player();
    }
}
