// Stand-in for Minecraft's class_310 (MinecraftClient), integrated single player: its player and world,
// resources from the class path, and the client tick (with Fabric API's END_CLIENT_TICK event).
package net.minecraft;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 implements Executor {
    private static class_310 instance;
    public class_746 field_1724; // player
    public class_638 field_1687; // world
    public final class_327 field_1772 = new class_327(); // textRenderer
    class_1132 server; // the integrated server, set by the host
    private final class_3300 resourceManager = id -> Optional.ofNullable(class_310.class.getClassLoader()
            .getResource("assets/" + id.method_12836() + "/" + id.method_12832())).map(url -> new class_3298());

    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }
    public class_1132 method_1576() { return server; }

    // The game loop: here, one pass of it
    public void method_1514() { method_1574(); }
    public CompletableFuture<Void> method_1521() { return CompletableFuture.completedFuture(null); }
    public class_3300 method_1478() { return resourceManager; }
    public void method_1574() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); }

    // Work handed to the client runs on its (only) thread at once
    @Override
    public void execute(Runnable task) { task.run(); }
}
