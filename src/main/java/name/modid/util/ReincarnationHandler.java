/*
 * Keeps a Reincarnation Ring across death. onPlayerDeath copies slot 0 into a map keyed by UUID
 * and empties the slot. onPlayerRespawn takes that entry out and puts it into the new player's
 * slot 0. The keepEverything flag is not consulted.
 */
package name.modid.util;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class ReincarnationHandler {
    private static final Map<UUID, class_1799> KEPT_RINGS = new ConcurrentHashMap<>();

    // Take the ring out of the slot so it is not dropped on death
    public static void onPlayerDeath(class_3222 player) {
        class_1277 inv = ((IRingPlayerEntity) player).getRingInventory();
        // A copy is stored so later changes to the slot's stack cannot affect it. A second death
        // before respawning overwrites the entry.
        KEPT_RINGS.put(player.method_5667(), inv.method_5438(0).method_7972());
        inv.method_5447(0, class_1799.field_8037);
    }

    public static void onPlayerRespawn(class_3222 newPlayer, boolean keepEverything) {
        // The entry is removed, so a ring is restored at most once; players without an entry are
        // left alone.
        class_1799 ring = KEPT_RINGS.remove(newPlayer.method_5667());
        if (ring != null) {
            ((IRingPlayerEntity) newPlayer).getRingInventory().method_5447(0, ring);
        }
    }
}
