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
        class_3222 p = Host.join("A");
        class_3218 w = Host.server.method_30002();
        class_1282 fire = w.method_48963().method_48813(), magic = w.method_48963().method_48831();
        wear(p, INITIATE_RING);
        Host.tick(1);
        p.method_64397(w, fire, 5);
        p.method_64397(w, magic, 2);
        assertEquals(18, p.method_6032());
        wear(p, WARDEN_RING);
        Host.tick(1);
        p.method_64397(w, fire, 2);
        p.method_6122(class_1268.field_5810, new class_1799(new class_1819(new class_1792.class_1793())));
        p.method_6019(class_1268.field_5810);
        p.method_64397(w, magic, 4);
        assertEquals(14, p.method_6032());
        wear(p, PROPHET_RING);
        Host.tick(1);
        p.method_59922().method_43052(4096);
        p.method_64397(w, magic, 4);
        assertEquals(14, p.method_6032());
        p.method_59922().method_43052(0);
        p.method_64397(w, magic, 4);
        assertEquals(10, p.method_6032());
    }

    @Test
    void attackAndKillHooks() {
        Host.start();
        class_3222 p = Host.join("A");
        class_3218 w = Host.server.method_30002();
        class_1642 z = zombie(w, 2);
        wear(p, INITIATE_RING);
        Host.tick(1);
        Host.attack(p, z);
        assertEquals(0, z.method_20802());
        w.lightLevel = 5;
        Host.attack(p, z);
        assertEquals(80, z.method_20802());

        wear(p, PROPHET_RING);
        Host.tick(1);
        z.method_6033(1);
        Host.attack(p, z);
        assertEquals(5, p.field_7495);

        wear(p, USURPER_RING);
        Host.tick(1);
        z = zombie(w, 2);
        Host.attack(p, z);
        p.method_6033(10);
        Host.tick(19);
        assertEquals(7, z.method_6032());
        Host.tick(1);
        assertEquals(6, z.method_6032());
        assertEquals(10.5, p.method_6032());
        Host.tick(100);
        assertEquals(2, z.method_6032());
        assertEquals(12.5, p.method_6032());
    }

    @Test
    void statusTrackerTicksPerWorld() {
        Host.start();
        class_3218 w = Host.server.method_30002(), nether = new class_3218(Host.server, class_1937.field_25180);
        class_1642 a = zombie(w, 0), b = zombie(w, 0), gone = zombie(w, 0), dead = zombie(w, 0), away = zombie(nether, 0);
        for (int i = 0; i < 6; i++)
            applyDecay(a, 1, 40);
        applySilence(a, 30);
        for (class_1642 e : new class_1642[] {b, gone, dead, away})
            applyDivineFire(e, 40);
        gone.method_5650(class_1297.class_5529.field_26999);
        dead.method_6033(0);
        Host.tick(29);
        assertTrue(isSilenced(a));
        assertFalse(hasDivineFire(gone) || hasDivineFire(dead));
        Host.tick(1);
        assertFalse(isSilenced(a));
        Host.tick(70);
        assertEquals(10, a.method_6032());
        assertEquals(19, b.method_6032());
        assertFalse(hasDecay(a) || hasDivineFire(b));
        assertEquals(20, away.method_6032());
        tickAll(nether);
        assertEquals(19.5, away.method_6032());
    }
}
