/*
 * Provides ring-slot helpers that other tests share, and checks the slot's life cycle. It covers
 * save and load, syncing each change to every player and to the client world, and dropping the
 * ring on death. It also covers keeping the ring with keep-inventory or a Reincarnation ring, and
 * respawn copying only what the player still had. Helpers read and write index 0 of the inventory
 * exposed by IRingPlayerEntity without ticking, so tests call Host.tick before they expect syncs.
 */
package name.modid;

import static name.modid.registry.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import name.modid.network.RingSyncPayload;
import name.modid.util.IRingPlayerEntity;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class RingLifeTest {
    /**
     * The cast requires the entity to implement IRingPlayerEntity; any other entity fails with
     * ClassCastException.
     */
    static class_1277 slot(class_1297 player) { return ((IRingPlayerEntity) player).getRingInventory(); }

    /**
     * For an empty slot this gives the item of the empty stack, which syncOfEachChange compares
     * with class_1802.field_8162.
     */
    static class_1792 worn(class_1297 player) { return slot(player).method_5438(0).method_7909(); }

    static void wear(class_1297 player, class_1792 ring) { slot(player).method_5447(0, new class_1799(ring)); }

    /**
     * Finds the entity with the same network id in the client world, so the result shows what
     * reached the client, not the server value.
     */
    static class_1792 onClient(class_1297 player) { return worn(Host.client.field_1687.method_8469(player.method_5628())); }

    /**
     * Casts every recorded payload, so any payload of another type sent to this player makes the
     * cast fail.
     */
    static List<RingSyncPayload> syncs(class_3222 player) {
        return Host.payloads(player).stream().map(RingSyncPayload.class::cast).toList();
    }

    /**
     * Only the overworld is searched, where every death in these tests happens.
     */
    static List<class_1542> drops() {
        List<class_1542> items = new java.util.ArrayList<>();
        Host.server.method_30002().method_27909().forEach(e -> { if (e instanceof class_1542 i) items.add(i); });
        return items;
    }

    static void kill(class_3222 player) {
        class_3218 world = Host.server.method_30002();
        // Deals 1000 damage from the source that RingCombatTest calls magic, far above the 20
        // health of a joined player.
        player.method_64397(world, world.method_48963().method_48831(), 1000);
    }

    @Test
    void persistence() {
        Host.start();
        class_3222 player = Host.join("A");
        wear(player, USURPER_RING);
        // A save and load round trip keeps the worn ring; a second round trip after clearing the
        // slot loads it empty instead of keeping the old ring.
        assertEquals(USURPER_RING, worn(Host.load("A", player.method_5667(), Host.save(player))));
        slot(player).method_5447(0, class_1799.field_8037);
        assertTrue(slot(Host.load("A", player.method_5667(), Host.save(player))).method_5442());
    }

    @Test
    void sync() {
        Host.start();
        class_3222 a = Host.join("A"), b = Host.join("B");
        Host.tick(1);
        wear(a, ACOLYTE_RING);
        Host.tick(3);
        for (class_3222 player : List.of(a, b)) {
            // The wearer and the other player each get exactly one payload for the change, naming
            // the wearer's entity id and carrying the new ring.
            assertEquals(1, syncs(player).size());
            assertEquals(a.method_5628(), syncs(player).get(0).entityId());
            assertEquals(ACOLYTE_RING, syncs(player).get(0).stack().method_7909());
        }
        assertEquals(ACOLYTE_RING, onClient(a));
    }

    @Test
    void syncOfEachChange() {
        Host.start();
        class_3222 a = Host.join("A"), b = Host.join("B");
        wear(b, JUDGE_RING);
        Host.tick(1);
        assertEquals(JUDGE_RING, onClient(b));
        // a wears nothing, so the client shows the empty value for it.
        assertEquals(class_1802.field_8162, onClient(a));
        wear(b, WATCHER_RING);
        Host.tick(1);
        slot(b).method_5447(0, class_1799.field_8037);
        Host.tick(2);
        // Three changes to b's slot (Judge, Watcher, empty) give a three payloads, one for each
        // change; the last one carries an empty stack.
        assertEquals(3, syncs(a).size());
        assertEquals(WATCHER_RING, syncs(b).get(1).stack().method_7909());
        assertTrue(syncs(b).get(2).stack().method_7960());
        assertEquals(class_1802.field_8162, onClient(b));
    }

    @Test
    void death() {
        Host.start();
        class_3222 player = Host.join("A"), r = Host.join("B");
        player.method_5814(4, 5, 6);
        wear(player, ACOLYTE_RING);
        wear(r, REINCARNATION_RING);
        kill(player);
        kill(r);
        assertEquals(1, drops().size());
        class_1542 item = drops().get(0);
        assertEquals(ACOLYTE_RING, item.method_6983().method_7909());
        // Only the Acolyte ring drops, at the x and z where its wearer died; B's Reincarnation
        // ring adds no drop.
        assertEquals(List.of(4.0, 6.0), List.of(item.method_23317(), item.method_23321()));
        assertTrue(slot(player).method_5442());
        assertTrue(slot(Host.respawn(player, false)).method_5442());
        // The dead player's slot is empty both before and after respawn, while the Reincarnation
        // wearer respawns still wearing it.
        assertEquals(REINCARNATION_RING, worn(Host.respawn(r, false)));
    }

    static void keepInventory() {
        // Sets game rule class_1928.field_19389 to true in the overworld's rules; the next test
        // shows the ring then stays through death.
        Host.server.method_30002().method_64395().method_20746(class_1928.field_19389).method_20758(true, Host.server);
    }

    @Test
    void deathWithKeepInventoryKeepsTheRing() {
        Host.start();
        class_3222 player = Host.join("A");
        keepInventory();
        wear(player, ACOLYTE_RING);
        kill(player);
        assertTrue(drops().isEmpty());
        assertEquals(ACOLYTE_RING, worn(Host.respawn(player, false)));
    }

    @Test
    void respawnKeepsOnlyWhatIsOwed() {
        Host.start();
        class_3222 player = Host.join("A"), r = Host.join("B");
        wear(r, REINCARNATION_RING);
        kill(r);
        kill(player);
        // A player who died with an empty slot respawns with an empty slot.
        assertTrue(slot(Host.respawn(player, false)).method_5442());
        r = Host.respawn(r, false);
        assertEquals(REINCARNATION_RING, worn(r));
        slot(r).method_5447(0, class_1799.field_8037);
        // Clearing the slot before a respawn with true shows that respawn copies the current slot
        // instead of restoring the ring.
        assertTrue(slot(Host.respawn(r, true)).method_5442());
        wear(player = Host.join("C"), ACOLYTE_RING);
        // A new player respawned with true, without dying, keeps the Acolyte ring, and no step of
        // this test made a drop.
        assertEquals(ACOLYTE_RING, worn(Host.respawn(player, true)));
        assertTrue(drops().isEmpty());
    }
}
