// Stand-in for the game itself as Fabric Loader starts it (integrated single player, side CLIENT):
// the host API that the example and the tests drive: start, join, tick, attack, key press,
// save/load and respawn, and what was sent to a player.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.serialization.JavaOps;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.impl.attachment.AttachmentRegistryImpl;
import net.fabricmc.loader.impl.FabricLoaderImpl;

public final class Host {
    public static class_1132 server;
    public static class_310 client;
    private static boolean modLoaded;

    // A fresh server and client; the mod is loaded from fabric.mod.json (main, then client) on the first start
    public static class_1132 start() {
        server = new class_1132();
        client = new class_310();
        client.server = server;
        client.field_1687 = new class_638();
        if (!modLoaded) {
            modLoaded = true;
            FabricLoaderImpl.invokeEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
            FabricLoaderImpl.invokeEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
            client.method_1521();
        }
        return server;
    }

    public static class_3222 join(String name) {
        return join(new class_3222(server, server.method_30002(), UUID.randomUUID(), name));
    }

    // The player joins the server; the first to join is the one the client plays, every one has a copy in the client world
    public static class_3222 join(class_3222 player) {
        class_3244 handler = new class_3244(player);
        player.method_73183().method_8649(player);
        server.method_3760().players.add(player);
        class_746 copy = new class_746(client.field_1687, player.name(), player.method_5628());
        copy.method_5826(player.method_5667());
        client.field_1687.method_8649(copy);
        if (client.field_1724 == null)
            client.field_1724 = copy;
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, payload -> ServerPlayNetworking.send(player, payload), server);
        return player;
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.method_3748(() -> true);
            client.method_1574();
        }
    }

    public static void pressKey(int code) { class_304.method_1420(class_3675.class_307.field_1668.method_1447(code)); }

    // The player attacks: AttackEntityCallback first; on PASS the attack deals the player's attack damage
    public static class_1269 attack(class_3222 player, class_1297 target) {
        class_1269 result = AttackEntityCallback.EVENT.invoker().interact(player, player.method_73183(), class_1268.field_5808, target, null);
        if (result == class_1269.field_5811)
            target.method_64397(server.method_30002(), player.method_48923().method_48802(player), (float) player.method_26825(class_5134.field_23721));
        return result;
    }

    // Each persistent attachment, encoded with its codec into plain values
    public static Map<String, Object> save(class_3222 player) {
        Map<String, Object> save = new LinkedHashMap<>();
        player.attachments.forEach((type, value) -> {
            if (type.isPersistent())
                save.put(type.identifier().toString(), encode(type, value));
        });
        return save;
    }

    // A fresh player of that UUID with the saved attachments, not joined yet
    public static class_3222 load(String name, UUID uuid, Map<String, Object> save) {
        class_3222 player = new class_3222(server, server.method_30002(), uuid, name);
        save.forEach((id, value) -> decode(player, AttachmentRegistryImpl.get(class_2960.method_60654(id)), value));
        return player;
    }

    @SuppressWarnings("unchecked")
    private static <A> Object encode(AttachmentType<A> type, Object value) {
        return type.persistenceCodec().encodeStart(JavaOps.INSTANCE, (A) value).getOrThrow();
    }

    private static <A> void decode(class_3222 player, AttachmentType<A> type, Object value) {
        player.setAttached(type, type.persistenceCodec().parse(JavaOps.INSTANCE, value).getOrThrow());
    }

    public static class_3222 respawn(class_3222 player, boolean alive) {
        return server.method_3760().method_14556(player, alive, class_1297.class_5529.field_26998);
    }

    // The mod payloads and the messages sent to the player, read back from its network handler
    public static List<class_8710> payloads(class_3222 player) {
        List<class_8710> payloads = new ArrayList<>();
        for (class_2596<?> packet : player.field_13987.sent)
            if (packet instanceof class_2658 custom)
                payloads.add(custom.payload());
        return payloads;
    }

    public static List<String> messages(class_3222 player) {
        List<String> messages = new ArrayList<>();
        for (class_2596<?> packet : player.field_13987.sent)
            if (packet instanceof class_7439 message)
                messages.add(message.content().getString());
        return messages;
    }
}
