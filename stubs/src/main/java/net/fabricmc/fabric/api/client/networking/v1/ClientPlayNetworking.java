// Stand-in for Fabric API's ClientPlayNetworking: C2S payloads cross to the server player that the
// client plays; S2C payloads addressed to it reach the receivers here.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.id(), handler) == null;
    }

    public static void send(class_8710 payload) {
        class_310 client = class_310.method_1551();
        // The payload is handed straight to the matching server player in the same call, unlike
        // Fabric API, which writes it to the network connection.
        class_8710 received = ((PayloadTypeRegistry.Impl) PayloadTypeRegistry.playC2S()).transfer(payload);
        for (class_3222 player : client.method_1576().method_3760().method_14571())
            if (player.method_5628() == client.field_1724.method_5628())
                ServerPlayNetworking.receive(received, player);
    }

    // Called with a payload that crossed from the server
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479().id());
        class_310 client = class_310.method_1551();
        if (handler != null)
            handler.receive(payload, new Context() {
                public class_310 client() { return client; }
                public class_746 player() { return client.field_1724; }
            });
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();

        class_746 player();
    }
}
