// Stand-in for Minecraft's class_3324 (PlayerManager): the player list and respawning.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) { this.server = server; }
    public List<class_3222> method_14571() { return players; }

    // A new player of the same UUID and id takes the old one's place, handler and (some) attachments
    public class_3222 method_14556(class_3222 player, boolean alive, class_1297.class_5529 reason) {
        player.method_5650(reason);
        players.remove(player);
        class_3218 world = server.method_30002();
        class_3222 newPlayer = new class_3222(server, world, player.method_5667(), player.name());
        newPlayer.method_5838(player.method_5628());
        newPlayer.field_13987 = player.field_13987;
        newPlayer.field_13987.field_14140 = newPlayer;
        newPlayer.method_14203(player, alive);
        newPlayer.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
        world.method_8649(newPlayer);
        players.add(newPlayer);
        return newPlayer;
    }
}
