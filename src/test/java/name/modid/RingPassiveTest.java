/*
 * Checks the effects of just wearing a ring: attribute changes added on equip and removed on
 * unequip, the timed passives of several rings, Usurper's health-scaled value and the Chosen
 * pulse. Its wear helper accepts null to clear the slot. Its zombie helper spawns a zombie at (0,
 * 0, distance), so distances are measured along z from the origin. Other test classes import both
 * helpers.
 */
package name.modid;

import static name.modid.registry.ModItems.*;
import static net.minecraft.class_5134.*;
import static org.junit.jupiter.api.Assertions.*;

import name.modid.util.CustomStatusTracker;
import name.modid.util.IRingPlayerEntity;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class RingPassiveTest {
    static void wear(class_1657 player, class_1792 ring) {
        ((IRingPlayerEntity) player).getRingInventory().method_5447(0, ring == null ? class_1799.field_8037 : new class_1799(ring));
    }

    static class_1642 zombie(class_3218 world, double distance) {
        class_1642 zombie = new class_1642(world);
        zombie.method_5814(0, 0, distance);
        world.method_8649(zombie);
        return zombie;
    }

    @Test
    void equipAppliesAndUnequipRemovesModifiers() {
        Host.start();
        class_3222 player = Host.join("A");
        // The last column's base is set to 1 first, so every row compares it against a known
        // value.
        player.method_5996(field_51581).method_6192(1);
        class_1792[] rings = {INITIATE_RING, USURPER_RING, CARDINAL_RING, CHOSEN_RING, WARDEN_RING, null};
        // Row i holds the expected values for rings[i], in the order read below. The row for no
        // ring equals the plain values {1, 0, 20, 0, 4, 1}, which shows every change is removed.
        // For example, Chosen lifts max health from 20 to 44, and Warden changes three values at
        // once.
        double[][] want = {{4, 0, 20, 0, 4, 1}, {13, 0, 20, 0, 4, 1}, {1, 10, 20, 0, 4, 1}, {1, 0, 44, 0, 4, 1},
                {1, 0, 20, 12, 8, 2.5}, {1, 0, 20, 0, 4, 1}};
        for (int i = 0; i < 6; i++) {
            wear(player, rings[i]);
            // One tick lets the ring's change take effect before the values are read.
            Host.tick(1);
            double[] got = {player.method_26825(field_23721), player.method_26825(field_23725), player.method_6063(),
                    player.method_26825(field_23724), player.method_26825(field_23723), player.method_26825(field_51581)};
            assertArrayEquals(want[i], got, 1e-9, "ring " + i);
        }
    }

    @Test
    void wornPassives() {
        Host.start();
        class_3222 player = Host.join("A");
        class_3218 world = Host.server.method_30002();
        wear(player, INITIATE_RING);
        // Initiate with 100 set through method_20803 and world light 5: by tick 19 the value reads
        // 0 and no class_2398.field_22246 particle exists yet; tick 20 spawns 3 of them.
        player.method_20803(100);
        world.lightLevel = 5;
        Host.tick(19);
        assertEquals(0, player.method_20802());
        assertNull(world.particles.get(class_2398.field_22246));
        Host.tick(1);
        assertEquals(3, world.particles.get(class_2398.field_22246));
        world.lightLevel = 15;
        // At light 15 another 20 ticks add no particles, so the spawn depends on low light.
        Host.tick(20);
        assertEquals(3, world.particles.get(class_2398.field_22246));

        wear(player, CARDINAL_RING);
        // Cardinal resets field_6017 from 5 to 0 within one tick.
        player.field_6017 = 5;
        Host.tick(1);
        assertEquals(0, player.field_6017);

        wear(player, WARDEN_RING);
        class_1799 tool = new class_1799(new class_1792(new class_1792.class_1793().method_7895(100)));
        // A 100-durability tool damaged by 10 is held in the main hand; by age 60 Warden has
        // brought its damage to 9 and spawned 20 class_2398.field_11207 particles.
        tool.method_7974(10);
        player.method_6122(class_1268.field_5808, tool);
        Host.tick(19); // age 60
        assertEquals(9, tool.method_7919());
        assertEquals(20, world.particles.get(class_2398.field_11207));

        wear(player, WATCHER_RING);
        // Both 200-tick effects are cleared by Watcher within one tick.
        player.method_6092(new class_1293(class_1294.field_5919, 200, 0, false, false, false));
        player.method_6092(new class_1293(class_1294.field_38092, 200, 0, false, false, false));
        zombie(world, 5);
        zombie(world, 12);
        Host.tick(1);
        assertFalse(player.method_6059(class_1294.field_5919) || player.method_6059(class_1294.field_38092));
        // With zombies at 5 and 12, field_47759 reads 3 on the first tick and 4.5 at age 80. After
        // ten more zombies are added at distance 2 and 20 ticks pass, it reads 18.
        assertEquals(3, player.method_26825(field_47759));
        Host.tick(19); // age 80
        assertEquals(4.5, player.method_26825(field_47759));
        for (int i = 0; i < 10; i++)
            zombie(world, 2);
        Host.tick(20);
        assertEquals(18, player.method_26825(field_47759));
    }

    @Test
    void usurperHasteGrowsWithMissingHealthUpToCap() {
        Host.start();
        class_3222 player = Host.join("A");
        wear(player, USURPER_RING);
        // Max health is 100. At 90 health (10 missing) the value reads 5.5, which is 1.5 above the
        // 4 shown for Usurper in the equip table. At 1 health (99 missing) it stops at 10.
        player.method_5996(field_23716).method_6192(100);
        player.method_6033(90);
        Host.tick(1);
        assertEquals(5.5, player.method_26825(field_23723), 1e-9);
        player.method_6033(1);
        Host.tick(1);
        assertEquals(10, player.method_26825(field_23723), 1e-9);
    }

    @Test
    void chosenPulseSetsDivineFireNearbyAndKnocksBack() {
        Host.start();
        class_3222 player = Host.join("A");
        class_1642 near = zombie(Host.server.method_30002(), 2), far = zombie(Host.server.method_30002(), 5);
        wear(player, CHOSEN_RING);
        player.method_59922().method_43052(10);
        // The pulse lands on tick 20: nothing happens at 19, then the zombie at 2 gains divine
        // fire and a positive field_1350 speed, while the one at 5 is left out.
        Host.tick(19);
        assertFalse(CustomStatusTracker.hasDivineFire(near));
        Host.tick(1);
        assertTrue(CustomStatusTracker.hasDivineFire(near));
        assertFalse(CustomStatusTracker.hasDivineFire(far));
        assertTrue(near.method_18798().field_1350 > 0);
    }
}
