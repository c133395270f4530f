package name.modid;

import static name.modid.registry.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import name.modid.client.gui.CreativeRingSlot;
import name.modid.gui.SurvivalRingSlot;
import name.modid.util.IRingPlayerEntity;
import name.modid.util.RingInventory;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class RingSlotTest {
    static class_1799 st(class_1792 i) { return new class_1799(i); }
    static class_1277 ring(class_1657 p) { return ((IRingPlayerEntity) p).getRingInventory(); }
    static class_1792 at(class_1661 inv, int i) { return inv.method_5438(i).method_7909(); }

    static class S extends class_481 {
        S() { super(Host.client.field_1724); }
        class_1703 h() { return field_2797; }
    }

    @Test
    void survivalSlot() {
        Host.start();
        class_3222 p = Host.join("A");
        class_1723 h = p.field_7498;
        class_1661 inv = p.method_31548();
        class_1735 s = h.field_7761.get(46);
        assertInstanceOf(SurvivalRingSlot.class, s);
        assertSame(ring(p), s.field_7871);
        assertEquals(List.of(77, 44), List.of(s.field_7873, s.field_7872));
        assertTrue(s.method_7680(st(WATCHER_RING)));
        assertFalse(s.method_7680(st(SUNMETAL_INGOT)));
        inv.method_5447(0, st(USURPER_RING));
        inv.method_5447(1, st(WATCHER_RING));
        inv.method_5447(2, st(SUNMETAL_INGOT));
        h.method_7601(p, 38); // not a ring: to the main inventory
        assertEquals(SUNMETAL_INGOT, at(inv, 9));
        assertSame(USURPER_RING, h.method_7601(p, 36).method_7909());
        assertSame(USURPER_RING, s.method_7677().method_7909());
        assertTrue(inv.method_5438(0).method_7960());
        h.method_7601(p, 37); // slot holds one
        assertSame(USURPER_RING, s.method_7677().method_7909());
        assertEquals(WATCHER_RING, at(inv, 10));
        h.method_7601(p, 46);
        assertTrue(s.method_7677().method_7960());
        assertEquals(USURPER_RING, at(inv, 8));
        h.method_7601(p, 44);
        for (int i = 0; i < 36; i++)
            inv.method_5447(i, new class_1799(SUNMETAL_INGOT, 64));
        assertTrue(h.method_7601(p, 46).method_7960());
        assertSame(USURPER_RING, s.method_7677().method_7909());
    }

    @Test
    void creativeSlot() {
        Host.start();
        Host.join("B");
        class_746 p = Host.client.field_1724;
        S sc = new S();
        sc.method_25423(Host.client, 0, 0);
        class_1761 tab = class_7923.field_44687.method_29107(class_7706.field_40206);
        sc.method_2466(tab);
        sc.method_2466(tab);
        class_1703 h = sc.h();
        assertEquals(1, h.field_7761.stream().filter(x -> x.field_7871 instanceof RingInventory).count());
        CreativeRingSlot c = (CreativeRingSlot) h.field_7761.get(46);
        assertSame(p.field_7498.field_7761.get(46), c.getSlot());
        assertEquals(List.of(15, 19), List.of(c.field_7873, c.field_7872));
        class_1661 inv = p.method_31548();
        class_1792 helm = new class_1792(new class_1792.class_1793().method_63682(class_1304.field_6169));
        class_1792 shield = new class_1792(new class_1792.class_1793().method_63682(class_1304.field_6171));
        inv.method_5447(0, st(FATE_RING));
        inv.method_5447(1, st(SUNMETAL_INGOT));
        inv.method_5447(9, st(helm));
        inv.method_5447(10, st(ILLUMITE_INGOT));
        inv.method_5447(11, st(shield));
        assertSame(FATE_RING, h.method_7601(p, 36).method_7909());
        assertSame(FATE_RING, ring(p).method_5438(0).method_7909());
        h.method_7601(p, 46);
        assertTrue(ring(p).method_5438(0).method_7960());
        assertEquals(FATE_RING, at(inv, 8));
        h.method_7601(p, 9);
        h.method_7601(p, 11);
        h.method_7601(p, 37);
        h.method_7601(p, 10);
        assertEquals(List.of(helm, shield, SUNMETAL_INGOT, ILLUMITE_INGOT),
                List.of(at(inv, 39), at(inv, 40), at(inv, 9), at(inv, 0)));
    }

    @Test
    void slotLook() {
        Host.start();
        class_3222 p = Host.join("C");
        class_490 sc = new class_490(p);
        sc.method_25423(Host.client, 0, 0);
        String tex = "texture elysium:textures/item/empty_ring_slot.png 77,44";
        class_332 c = new class_332();
        sc.method_25394(c, 80, 50, 0);
        assertEquals(6, c.drawn.stream().filter(d -> d.startsWith("fill")).count());
        assertTrue(c.drawn.contains("fill 76,43,94,61 8b8b8bff"));
        assertTrue(c.drawn.contains(tex));
        assertEquals(List.of("tooltip Ring Slot"), tips(c));
        c = new class_332();
        sc.method_25394(c, 10, 90, 0); // an empty main slot
        assertEquals(List.of(), tips(c));
        ring(p).method_5447(0, st(JUDGE_RING));
        c = new class_332();
        sc.method_25394(c, 80, 50, 0);
        assertFalse(c.drawn.contains(tex));
        assertEquals(List.of("tooltip Judge Ring"), tips(c));
    }

    static List<String> tips(class_332 c) { return c.drawn.stream().filter(d -> d.startsWith("tooltip")).toList(); }

    @Test
    void tooltips() {
        Host.start();
        class_3222 p = Host.join("D");
        String[][] cases = {{"initiate", "Abyssal", "Vile", "Power demands sacrifice"},
                {"cardinal", "Aetherius", "Sanctified", "Who ascends above all mortal concerns"},
                {"watcher", "Equilibrium", "Ethereal", "Time itself pauses to heed their gaze"}};
        for (String[] k : cases) {
            class_1792 r = class_7923.field_41178.method_63535(class_2960.method_60655("elysium", k[0] + "_ring"));
            List<String> l = st(r).method_7950(class_1792.class_9635.field_51353, p, class_1836.field_41070)
                    .stream().map(class_2561::getString).toList();
            assertEquals(List.of("Faction: " + k[1], "Rank: " + k[2], "§6§o" + k[3]), l.subList(1, 4));
        }
    }

    @Test
    void creativeTab() {
        Host.start();
        class_1761 t = class_7923.field_44687.method_63535(class_2960.method_60655("elysium", "elysium_tab"));
        t.method_47306(new class_1761.class_8128());
        List<String> ids = new ArrayList<>();
        for (String s : ("acolyte priest bishop cardinal prophet chosen fate initiate zealot warlock harbinger heretic"
                + " usurper entropy seeker arbiter judge warden inquisitor catalyst watcher reincarnation").split(" "))
            ids.add("elysium:" + s + "_ring");
        for (String s : ("sunmetal illumite celestium seraph_steel divinity eternium omnisteel voidsteel umbralium obsidite"
                + " dreadiron abyssalite nihilium singularity veridium terra_steel harmonite aequilibrium cosmolite quantium"
                + " universal ring_slot_icon").split(" "))
            ids.add("elysium:" + (s.contains("_") ? s : s + "_ingot"));
        assertEquals(ids, t.method_47313().stream().map(s -> s.method_7909().toString()).toList());
        assertSame(REINCARNATION_RING, t.method_7747().method_7909());
    }
}
