/*
 * Spawns server-side particles for ring abilities. A shared set of player UUIDs tracks who has
 * Fortified Grip active. The first applyFortifiedGrip call for a player spawns a burst of 20
 * particles, and later calls add a trickle of 2. removeFortifiedGrip drops the entry, so the next
 * apply bursts again; until it is called, the player never gets the start burst again.
 */
package name.modid.util;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

public class CustomVisualEffects {
    private static final Set<UUID> FORTIFIED_GRIP = ConcurrentHashMap.newKeySet();

    public static void applyFortifiedGrip(class_1657 player) {
        // Only a server world spawns particles, so on the client this returns without touching the
        // set.
        if (!(player.method_73183() instanceof class_3218 sw))
            return;
        if (FORTIFIED_GRIP.add(player.method_5667())) {
            // Burst when the grip starts
            sw.method_65096(class_2398.field_11207,
                    player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 20, 0.5, 0.5, 0.5, 0.05);
        } else if (player.field_6012 % 40 == 0) {
            sw.method_65096(class_2398.field_11207,
                    player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 2, 0.3, 0.3, 0.3, 0.01);
        }
    }

    public static void removeFortifiedGrip(class_1657 player) {
        FORTIFIED_GRIP.remove(player.method_5667());
    }

    public static void spawnDivineFireBurstParticles(class_243 pos, class_3218 world) {
        // Ring of flames around the point
        for (int i = 0; i < 16; i++) {
            // The loop places sixteen points 22.5 degrees apart on a circle of radius 1.5, half a
            // block above pos. For example, i=4 gives an angle of π/2, so the x offset is 0 and
            // the z offset is 1.5.
            double angle = Math.PI * 2 * i / 16;
            world.method_65096(class_2398.field_11240,
                    pos.field_1352 + Math.cos(angle) * 1.5, pos.field_1351 + 0.5, pos.field_1350 + Math.sin(angle) * 1.5,
                    1, 0, 0.1, 0, 0.02);
        }
    }
}
