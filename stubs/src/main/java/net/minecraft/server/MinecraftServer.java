// Stand-in for Minecraft's MinecraftServer (integrated): one world, its players, queued tasks, and the tick
// (with Fabric API's END_WORLD_TICK and END_SERVER_TICK events).
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer implements Executor {
    private final class_3218 overworld = new class_3218(this, class_1937.field_25179);
    private final class_3324 playerManager = new class_3324(this);
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public Iterable<class_3218> method_3738() { return List.of(overworld); }
    public class_3218 method_30002() { return overworld; }
    public class_3324 method_3760() { return playerManager; }
    @Override
    public void execute(Runnable task) { tasks.add(task); }

    /**
     * The shouldKeepTicking argument is ignored in this stub, whereas Minecraft passes it on to
     * each world's tick.
     */
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        for (Runnable task; (task = tasks.poll()) != null; )
            task.run();
        for (class_3218 world : method_3738()) {
            world.time++;
            for (class_1297 entity : world.method_27909())
                if (!entity.method_31481())
                    entity.method_5773();
            ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
