/*
 * Checks the ring hooks on incoming damage, on attacks and on kills, and the timing of
 * CustomStatusTracker effects in each world. Each part equips a ring and waits one tick before
 * dealing damage or attacking, so the ring is active when the hook runs. Health and other entity
 * values are then compared as exact numbers.
 */
package name.modid;

import static name.modid.RingPassiveTest.*;
import static name.modid.registry.ModItems.*;
import static name.modid.util.CustomStatusTracker.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class RingCombatTest {
    @Test
    void hurtHooks() {
        Host.start();
        class_3222 player = Host.join("A");
        class_3218 world = Host.server.method_30002();
        class_1282 fire = world.method_48963().method_48813(), magic = world.method_48963().method_48831();
        wear(player, INITIATE_RING);
        Host.tick(1);
        player.method_64397(world, fire, 5);
        player.method_64397(world, magic, 2);
        // Of 5 fire and 2 magic damage, only 2 health is lost: 20 drops to 18.
        assertEquals(18, player.method_6032());
        wear(player, WARDEN_RING);
        Host.tick(1);
        player.method_64397(world, fire, 2);
        player.method_6122(class_1268.field_5810, new class_1799(new class_1819(new class_1792.class_1793())));
        player.method_6019(class_1268.field_5810);
        player.method_64397(world, magic, 4);
        // With Warden worn, 2 fire damage plus 4 magic, the magic taken while the off-hand
        // class_1819 item is in use, cost 4 health in all: 18 drops to 14.
        assertEquals(14, player.method_6032());
        wear(player, PROPHET_RING);
        Host.tick(1);
        // The number given to method_43052 on the player's method_59922 object decides this hit:
        // with 4096 the 4 magic damage costs no health, with 0 it lands and health falls from 14
        // to 10.
        player.method_59922().method_43052(4096);
        player.method_64397(world, magic, 4);
        assertEquals(14, player.method_6032());
        player.method_59922().method_43052(0);
        player.method_64397(world, magic, 4);
        assertEquals(10, player.method_6032());
    }

    @Test
    void attackAndKillHooks() {
        Host.start();
        class_3222 player = Host.join("A");
        class_3218 world = Host.server.method_30002();
        class_1642 zombie = zombie(world, 2);
        wear(player, INITIATE_RING);
        Host.tick(1);
        Host.attack(player, zombie);
        // At the default light level the Initiate hit leaves method_20802 at 0; once world light
        // is 5, the same hit sets it to 80.
        assertEquals(0, zombie.method_20802());
        world.lightLevel = 5;
        Host.attack(player, zombie);
        assertEquals(80, zombie.method_20802());

        wear(player, PROPHET_RING);
        Host.tick(1);
        zombie.method_6033(1);
        Host.attack(player, zombie);
        // Killing the zombie, first set to 1 health, with Prophet worn sets the player's
        // field_7495 to 5.
        assertEquals(5, player.field_7495);

        wear(player, USURPER_RING);
        Host.tick(1);
        zombie = zombie(world, 2);
        // After the Usurper hit a drain works in 20-tick steps: on tick 20 the zombie goes from 7
        // to 6 and the player from 10 to 10.5.
        Host.attack(player, zombie);
        player.method_6033(10);
        Host.tick(19);
        assertEquals(7, zombie.method_6032());
        Host.tick(1);
        assertEquals(6, zombie.method_6032());
        assertEquals(10.5, player.method_6032());
        // Over the next 100 ticks only four more steps land: 6 falls to 2 and 10.5 rises to 12.5,
        // healing 0.5 per step.
        Host.tick(100);
        assertEquals(2, zombie.method_6032());
        assertEquals(12.5, player.method_6032());
    }

    @Test
    void statusTrackerTicksPerWorld() {
        Host.start();
        // A second world is built for the nether key; the end of the test shows that Host.tick
        // leaves it alone.
        class_3218 world = Host.server.method_30002(), nether = new class_3218(Host.server, class_1937.field_25180);
        class_1642 a = zombie(world, 0), b = zombie(world, 0), gone = zombie(world, 0), dead = zombie(world, 0), away = zombie(nether, 0);
        // Six decay applications with 1 and 40 stack on a, which later loses 10 health in total.
        for (int i = 0; i < 6; i++)
            applyDecay(a, 1, 40);
        applySilence(a, 30);
        for (class_1642 e : new class_1642[] {b, gone, dead, away})
            applyDivineFire(e, 40);
        // gone is removed from the world and dead is set to 0 health; by tick 29 the tracker no
        // longer reports divine fire on either one.
        gone.method_5650(class_1297.class_5529.field_26999);
        dead.method_6033(0);
        Host.tick(29);
        // Silence of 30 ticks holds through tick 29 and is gone at tick 30.
        assertTrue(isSilenced(a));
        assertFalse(hasDivineFire(gone) || hasDivineFire(dead));
        Host.tick(1);
        assertFalse(isSilenced(a));
        Host.tick(70);
        assertEquals(10, a.method_6032());
        // After 100 ticks b has lost 1 health to divine fire and a has lost 10 to decay, and both
        // statuses have ended.
        assertEquals(19, b.method_6032());
        assertFalse(hasDecay(a) || hasDivineFire(b));
        // away, in the nether world, still has full health until tickAll(nether) runs once and
        // takes 0.5 from it.
        assertEquals(20, away.method_6032());
        tickAll(nether);
        assertEquals(19.5, away.method_6032());
    }
}
