/*
 * Checks the abilities that rings trigger on a key press: Usurper taking a held item, Cardinal
 * timed flight, Chosen strikes, Prophet revealing a target's gear and Watcher freezing nearby
 * entities. Each test restarts Host and joins players. It places zombies along the z axis with
 * RingPassiveTest.zombie and equips a ring through RingPassiveTest.wear. It then mixes press with
 * Host.tick and compares health, velocity, inventory, abilities and the chat lines from
 * Host.messages. Every timing below counts the two ticks that press spends after the key.
 */
package name.modid;

import static name.modid.RingPassiveTest.*;
import static name.modid.registry.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import name.modid.util.CustomStatusTracker;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class RingActiveTest {
    /**
     * Sends key code 82 and then advances two ticks, so each press also moves time forward by two
     * ticks, which the cooldown and duration arithmetic in the tests includes.
     */
    static void press() {
        Host.pressKey(82);
        Host.tick(2);
    }

    @Test
    void usurperStealsOnKeyThenCoolsDown() {
        Host.start();
        class_3222 player = Host.join("A");
        class_3218 world = Host.server.method_30002();
        class_1642 zombie = zombie(world, 3);
        zombie.method_6122(class_1268.field_5808, new class_1799(SUNMETAL_INGOT));
        // Without a ring the key changes nothing: the zombie still holds its single ingot.
        press();
        assertEquals(1, zombie.method_6047().method_7947());
        wear(player, USURPER_RING);
        // With the ring worn, the ingot moves from the zombie's main hand into the player's first
        // inventory slot.
        press();
        assertTrue(zombie.method_6047().method_7960());
        assertEquals(SUNMETAL_INGOT, player.method_31548().method_5438(0).method_7909());
        zombie.method_6122(class_1268.field_5808, new class_1799(SUNMETAL_INGOT));
        // Between the steal and the next key lie 2 + 96 = 98 ticks; that press takes nothing and
        // adds no chat line, so the ability is still cooling down.
        Host.tick(96);
        press();
        assertFalse(zombie.method_6047().method_7960());
        zombie.method_6122(class_1268.field_5808, class_1799.field_8037);
        // Two ticks later, 100 after the steal, the key is handled again and reports empty hands,
        // because the zombie's hand was just cleared.
        press();
        // At distance 7 instead of 3 the zombie is out of reach, which gives the no-target reply.
        zombie.method_5814(0, 0, 7);
        press();
        // Exactly three lines: the press made during the cooldown left no message.
        assertEquals(List.of("§c⚔ Usurped: Sunmetal Ingot", "§cTarget has empty hands.", "§cNo target to steal from."),
                Host.messages(player));
    }

    @Test
    void usurperDropsWhatDoesNotFit() {
        Host.start();
        class_3222 player = Host.join("A");
        // The zombie holds 10 ingots, while every one of the player's 36 slots holds 60 items, and
        // slot 0 holds the same ingot.
        zombie(Host.server.method_30002(), 3).method_6122(class_1268.field_5808, new class_1799(SUNMETAL_INGOT, 10));
        for (int i = 0; i < 36; i++)
            player.method_31548().method_5447(i, new class_1799(i == 0 ? SUNMETAL_INGOT : CELESTIUM_INGOT, 60));
        wear(player, USURPER_RING);
        press();
        // Four of the ten fill slot 0 up to its limit of 64; the remaining 10 - 4 = 6 have nowhere
        // to go and appear as one dropped item entity.
        assertEquals(64, player.method_31548().method_5438(0).method_7947());
        assertEquals(6, RingLifeTest.drops().get(0).method_6983().method_7947());
    }

    @Test
    void cardinalFlightExpiresAndEndsOnUnequip() {
        Host.start();
        class_3222 player = Host.join("A");
        wear(player, CARDINAL_RING);
        press();
        // The press launches the player upward at a vertical speed of exactly 1.5.
        assertEquals(1.5, player.method_18798().field_1351);
        // Flight lasts 400 ticks, the 20 seconds of the message: 2 ticks inside press plus 398
        // still flying, then it ends one tick later.
        Host.tick(398);
        assertTrue(player.method_31549().field_7478);
        Host.tick(1);
        assertFalse(player.method_31549().field_7478);
        // A press right after expiry neither restores flight nor adds a chat line.
        press();
        assertFalse(player.method_31549().field_7478);
        assertEquals(List.of("§6Ascension! (20s Flight)", "§cFlight Expired"), Host.messages(player));
        // After 200 more ticks the ability works again.
        Host.tick(200);
        press();
        assertTrue(player.method_31549().field_7478);
        // Removing the ring ends flight on the next tick, even though flight time remains.
        wear(player, null);
        Host.tick(1);
        assertFalse(player.method_31549().field_7478);
    }

    @Test
    void cardinalFlightLastsItsTimeAcrossDeath() {
        Host.start();
        class_3222 player = Host.join("A");
        // Keep-inventory lets the ring survive death, so only the flight timer is under test.
        RingLifeTest.keepInventory();
        wear(player, CARDINAL_RING);
        Host.tick(100);
        press();
        Host.tick(100);
        RingLifeTest.kill(player);
        player = Host.respawn(player, false);
        // Counted from the key, 2 + 100 + 298 = 400 ticks are still in flight and tick 401 is not,
        // the same as without death, so the respawned player keeps the remaining time instead of
        // starting over.
        Host.tick(298);
        assertTrue(player.method_31549().field_7478);
        Host.tick(1);
        assertFalse(player.method_31549().field_7478);
    }

    @Test
    void chosenStrikesAllInRangeAndProphetReveals() {
        Host.start();
        class_3222 player = Host.join("A"), b = Host.join("B");
        class_3218 world = Host.server.method_30002();
        class_1642 near = zombie(world, 11), far = zombie(world, 14);
        // B stands 30 blocks away during the Chosen presses.
        b.method_5814(0, 0, 30);
        near.method_5996(class_5134.field_23716).method_6192(30);
        near.method_6033(30);
        wear(player, CHOSEN_RING);
        press();
        press();
        // The near zombie starts at 30 health and ends at 10 after two presses, a loss of 20. The
        // far one at distance 14 keeps 20, so the strikes reach 11 blocks but not 14.
        assertEquals(10, near.method_6032());
        assertEquals(20, far.method_6032());
        assertTrue(CustomStatusTracker.hasDivineFire(near) && !CustomStatusTracker.hasDivineFire(far));
        // Only one class_1538 entity exists within 50 blocks of the origin, although the key was
        // pressed twice.
        assertEquals(1, world.method_8390(class_1538.class, new class_238(-50, -50, -50, 50, 50, 50), e -> true).size());

        // B is brought to distance 5 holding items in the main hand, the off hand and one
        // equipment slot, so there is gear to reveal.
        b.method_5814(0, 0, 5);
        b.method_6122(class_1268.field_5808, new class_1799(SUNMETAL_INGOT));
        b.method_6122(class_1268.field_5810, new class_1799(CELESTIUM_INGOT));
        b.method_5673(class_1304.field_6169, new class_1799(ILLUMITE_INGOT));
        wear(player, PROPHET_RING);
        press();
        // Prophet applies the effect class_1294.field_5912 to the target it reveals.
        assertTrue(b.method_6059(class_1294.field_5912));
        // After the player turns to yaw 180 the same press reports no target, so the target found
        // depends on the way the player faces.
        player.method_36456(180);
        Host.tick(20);
        press();
        // The first chat line, from the Chosen presses, is skipped; the armor line ends with a
        // comma and a space after its only item.
        assertEquals(List.of("§e[Oracle] Target: B", "§7Main Hand: Sunmetal Ingot", "§7Off Hand: Celestium Ingot",
                "§7Armor: Illumite Ingot, ", "§cNo target found."), Host.messages(player).subList(1, 6));
    }

    @Test
    void timeStopFreezesNonAlliesFor140Ticks() {
        Host.start();
        // A wears Watcher, B a Warden ring and C a Chosen ring; B is treated as an ally and C as a
        // foe.
        class_3222 player = Host.join("A"), ally = Host.join("B"), foe = Host.join("C");
        class_1642 zombie = zombie(Host.server.method_30002(), 19), far = zombie(Host.server.method_30002(), 21);
        ally.method_5814(0, 0, 3);
        foe.method_5814(0, 0, 4);
        wear(player, WATCHER_RING);
        wear(ally, WARDEN_RING);
        wear(foe, CHOSEN_RING);
        press();
        class_1309[] all = {zombie, far, ally, foe};
        class_243 v = new class_243(1, 0, 0);
        // Each entity is given velocity (1, 0, 0) after the press, so a freeze shows up as that
        // velocity being zeroed on the next tick.
        for (class_1309 e : all)
            e.method_18799(v);
        Host.tick(1);
        // Results follow the order of all: the zombie at 19 and foe C are zeroed, while the zombie
        // at 21 and ally B keep their push, so the range lies between 19 and 21 blocks.
        assertArrayEquals(new double[] {0, 1, 1, 0}, java.util.Arrays.stream(all).mapToDouble(e -> e.method_18798().field_1352).toArray());
        Host.tick(137);
        zombie.method_18799(v);
        Host.tick(1);
        // At 2 + 1 + 137 + 1 = 141 ticks after the key, the zombie is still held.
        assertEquals(class_243.field_1353, zombie.method_18798());
        zombie.method_18799(v);
        Host.tick(1);
        // One tick later, at 142, the push survives, so the freeze has ended.
        assertEquals(v, zombie.method_18798());
    }
}
