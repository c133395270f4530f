// Stand-in for Minecraft's class_3218 (ServerWorld): a server world with its game rules, that records the particles spawned in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    public final Map<class_2394, Integer> particles = new HashMap<>(); // particle type -> count, recorded for the host
    private final class_1928 gameRules = new class_1928();

    public class_3218(MinecraftServer server, class_5321<class_1937> registryKey) {
        super(false, registryKey);
        this.server = server;
    }

    public MinecraftServer method_8503() { return server; }
    public class_1928 method_64395() { return gameRules; }
    public Iterable<class_1297> method_27909() { return List.copyOf(entities); }

    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : entities)
            if (entity instanceof class_3222 player)
                players.add(player);
        return players;
    }

    public class_1297 method_66347(UUID uuid) {
        for (class_1297 entity : entities)
            if (uuid.equals(entity.method_5667()))
                return entity;
        return null;
    }

    public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count,
            double deltaX, double deltaY, double deltaZ, double speed) {
        particles.merge(particle, count, Integer::sum);
        // Returns the requested count and sends nothing, unlike Minecraft's ServerWorld, which
        // returns how many players the particles were sent to.
        return count;
    }
}
