/*
 * Checks that a player loaded from saved data with a Catalyst ring in the slot gets exactly one
 * ring sync on joining. That sync names the player's own entity id and carries the ring, and the
 * client world then shows the ring. A plain join with an empty slot sends no payload at all.
 */
package name.modid;

import static name.modid.RingLifeTest.*;
import static name.modid.registry.ModItems.CATALYST_RING;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import name.modid.network.RingSyncPayload;
import net.minecraft.Host;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

// Needs Host.join(class_3222): a player loaded from a save joins
class RingJoinTest {
    @Test
    void joinSendsWornRing() {
        Host.start();
        class_3222 player = Host.join("A");
        assertTrue(Host.payloads(player).isEmpty());
        wear(player, CATALYST_RING);
        Map<String, Object> save = Host.save(player);
        Host.start();
        class_3222 q = Host.join(Host.load("A", player.method_5667(), save));
        assertEquals(List.of(q.method_5628()), syncs(q).stream().map(RingSyncPayload::entityId).toList());
        assertEquals(CATALYST_RING, syncs(q).get(0).stack().method_7909());
        assertEquals(CATALYST_RING, onClient(q));
    }
}
