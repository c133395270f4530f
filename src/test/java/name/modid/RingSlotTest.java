/*
 * Checks the extra ring slot in the survival inventory screen and in its creative counterpart,
 * shift-click moves into and out of that slot, and how the slot is drawn and labeled. It also
 * checks ring tooltips and the contents of the mod's creative tab. In both handlers the ring slot
 * has index 46, and indexes 36, 37, 38 and 44 move inventory slots 0, 1, 2 and 8. Drawing runs
 * against a class_332 that records each call as text in drawn.
 */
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
    static class_1799 stack(class_1792 item) { return new class_1799(item); }
    static class_1277 ringInventory(class_1657 player) { return ((IRingPlayerEntity) player).getRingInventory(); }
    static class_1792 itemAt(class_1661 inventory, int i) { return inventory.method_5438(i).method_7909(); }

    /**
     * Subclass that exposes field_2797 so the test can read the creative handler.
     */
    static class CreativeScreen extends class_481 {
        CreativeScreen() { super(Host.client.field_1724); }
        class_1703 handler() { return field_2797; }
    }

    @Test
    void survivalSlot() {
        Host.start();
        class_3222 player = Host.join("A");
        class_1723 handler = player.field_7498;
        class_1661 inventory = player.method_31548();
        // Slot 46 is backed by the same ring inventory object and sits at 77, 44 on the screen.
        class_1735 slot = handler.field_7761.get(46);
        assertInstanceOf(SurvivalRingSlot.class, slot);
        assertSame(ringInventory(player), slot.field_7871);
        assertEquals(List.of(77, 44), List.of(slot.field_7873, slot.field_7872));
        assertTrue(slot.method_7680(stack(WATCHER_RING)));
        assertFalse(slot.method_7680(stack(SUNMETAL_INGOT)));
        inventory.method_5447(0, stack(USURPER_RING));
        inventory.method_5447(1, stack(WATCHER_RING));
        inventory.method_5447(2, stack(SUNMETAL_INGOT));
        // The ingot in hotbar slot 2 goes to main inventory slot 9, because the ring slot accepts
        // only rings.
        handler.method_7601(player, 38); // not a ring: to the main inventory
        assertEquals(SUNMETAL_INGOT, itemAt(inventory, 9));
        // Moving the ring from hotbar slot 0 fills the ring slot and empties the source; the
        // returned stack shows which item moved.
        assertSame(USURPER_RING, handler.method_7601(player, 36).method_7909());
        assertSame(USURPER_RING, slot.method_7677().method_7909());
        assertTrue(inventory.method_5438(0).method_7960());
        handler.method_7601(player, 37); // slot holds one
        assertSame(USURPER_RING, slot.method_7677().method_7909());
        // The Watcher ring therefore goes to main slot 10, next to the ingot at 9.
        assertEquals(WATCHER_RING, itemAt(inventory, 10));
        handler.method_7601(player, 46);
        assertTrue(slot.method_7677().method_7960());
        // Taking the ring out puts it in inventory slot 8, not in the first free main slot.
        assertEquals(USURPER_RING, itemAt(inventory, 8));
        // Quick-moving index 44, which is inventory slot 8, puts the Usurper ring back into the
        // ring slot.
        handler.method_7601(player, 44);
        for (int i = 0; i < 36; i++)
            inventory.method_5447(i, new class_1799(SUNMETAL_INGOT, 64));
        // With all 36 slots full, a move out returns the empty stack and the ring stays where it
        // is.
        assertTrue(handler.method_7601(player, 46).method_7960());
        assertSame(USURPER_RING, slot.method_7677().method_7909());
    }

    @Test
    void creativeSlot() {
        Host.start();
        Host.join("B");
        class_746 player = Host.client.field_1724;
        CreativeScreen screen = new CreativeScreen();
        screen.method_25423(Host.client, 0, 0);
        class_1761 tab = class_7923.field_44687.method_29107(class_7706.field_40206);
        screen.method_2466(tab);
        screen.method_2466(tab);
        class_1703 handler = screen.handler();
        // Exactly one slot in the creative handler uses a RingInventory: index 46, which wraps the
        // survival handler's slot 46 and sits at 15, 19.
        assertEquals(1, handler.field_7761.stream().filter(x -> x.field_7871 instanceof RingInventory).count());
        CreativeRingSlot context = (CreativeRingSlot) handler.field_7761.get(46);
        assertSame(player.field_7498.field_7761.get(46), context.getSlot());
        assertEquals(List.of(15, 19), List.of(context.field_7873, context.field_7872));
        class_1661 inventory = player.method_31548();
        class_1792 helm = new class_1792(new class_1792.class_1793().method_63682(class_1304.field_6169));
        class_1792 shield = new class_1792(new class_1792.class_1793().method_63682(class_1304.field_6171));
        inventory.method_5447(0, stack(FATE_RING));
        inventory.method_5447(1, stack(SUNMETAL_INGOT));
        inventory.method_5447(9, stack(helm));
        inventory.method_5447(10, stack(ILLUMITE_INGOT));
        inventory.method_5447(11, stack(shield));
        // The Fate ring in hotbar slot 0 goes into the ring slot; taking it out puts it at
        // inventory slot 8, as in survival.
        assertSame(FATE_RING, handler.method_7601(player, 36).method_7909());
        assertSame(FATE_RING, ringInventory(player).method_5438(0).method_7909());
        handler.method_7601(player, 46);
        assertTrue(ringInventory(player).method_5438(0).method_7960());
        assertEquals(FATE_RING, itemAt(inventory, 8));
        // The helm and shield from slots 9 and 11 go to 39 and 40. The sunmetal in hotbar slot 1
        // goes to main slot 9, freed by the helm. The illumite at 10 goes to hotbar slot 0, freed
        // by the Fate ring.
        handler.method_7601(player, 9);
        handler.method_7601(player, 11);
        handler.method_7601(player, 37);
        handler.method_7601(player, 10);
        assertEquals(List.of(helm, shield, SUNMETAL_INGOT, ILLUMITE_INGOT),
                List.of(itemAt(inventory, 39), itemAt(inventory, 40), itemAt(inventory, 9), itemAt(inventory, 0)));
    }

    @Test
    void slotLook() {
        Host.start();
        class_3222 player = Host.join("C");
        class_490 screen = new class_490(player);
        screen.method_25423(Host.client, 0, 0);
        String tex = "texture elysium:textures/item/empty_ring_slot.png 77,44";
        class_332 context = new class_332();
        screen.method_25394(context, 80, 50, 0);
        // The mouse at 80, 50 lies over the ring slot at 77, 44; one of the six fills is its
        // 18-pixel frame from 76, 43 to 94, 61 in 8b8b8bff.
        assertEquals(6, context.drawn.stream().filter(d -> d.startsWith("fill")).count());
        assertTrue(context.drawn.contains("fill 76,43,94,61 8b8b8bff"));
        assertTrue(context.drawn.contains(tex));
        assertEquals(List.of("tooltip Ring Slot"), tooltips(context));
        context = new class_332();
        screen.method_25394(context, 10, 90, 0); // an empty main slot
        // Hovering an empty main slot at 10, 90 gives no tooltip, so the Ring Slot label belongs
        // only to the ring slot.
        assertEquals(List.of(), tooltips(context));
        // Once Judge is worn, the placeholder texture is no longer drawn and the tooltip becomes
        // the item's name.
        ringInventory(player).method_5447(0, stack(JUDGE_RING));
        context = new class_332();
        screen.method_25394(context, 80, 50, 0);
        assertFalse(context.drawn.contains(tex));
        assertEquals(List.of("tooltip Judge Ring"), tooltips(context));
    }

    static List<String> tooltips(class_332 context) { return context.drawn.stream().filter(d -> d.startsWith("tooltip")).toList(); }

    @Test
    void tooltips() {
        Host.start();
        class_3222 player = Host.join("D");
        // Each case gives the registry path prefix, the faction, the rank and the flavor line.
        // Tooltip lines at index 1 to 3 are compared, the first being skipped, and the flavor line
        // carries the §6§o formatting prefix.
        String[][] cases = {{"initiate", "Abyssal", "Vile", "Power demands sacrifice"},
                {"cardinal", "Aetherius", "Sanctified", "Who ascends above all mortal concerns"},
                {"watcher", "Equilibrium", "Ethereal", "Time itself pauses to heed their gaze"}};
        for (String[] k : cases) {
            // Rings are looked up by id, so initiate becomes elysium:initiate_ring.
            class_1792 r = class_7923.field_41178.method_63535(class_2960.method_60655("elysium", k[0] + "_ring"));
            List<String> l = stack(r).method_7950(class_1792.class_9635.field_51353, player, class_1836.field_41070)
                    .stream().map(class_2561::getString).toList();
            assertEquals(List.of("Faction: " + k[1], "Rank: " + k[2], "§6§o" + k[3]), l.subList(1, 4));
        }
    }

    @Test
    void creativeTab() {
        Host.start();
        class_1761 tab = class_7923.field_44687.method_63535(class_2960.method_60655("elysium", "elysium_tab"));
        tab.method_47306(new class_1761.class_8128());
        List<String> ids = new ArrayList<>();
        // The 22 ring ids come first, in tab order.
        for (String slot : ("acolyte priest bishop cardinal prophet chosen fate initiate zealot warlock harbinger heretic"
                + " usurper entropy seeker arbiter judge warden inquisitor catalyst watcher reincarnation").split(" "))
            ids.add("elysium:" + slot + "_ring");
        // Then 22 more: names with an underscore are used as they are (seraph_steel,
        // ring_slot_icon), and the others gain _ingot, so sunmetal becomes elysium:sunmetal_ingot.
        for (String slot : ("sunmetal illumite celestium seraph_steel divinity eternium omnisteel voidsteel umbralium obsidite"
                + " dreadiron abyssalite nihilium singularity veridium terra_steel harmonite aequilibrium cosmolite quantium"
                + " universal ring_slot_icon").split(" "))
            ids.add("elysium:" + (slot.contains("_") ? slot : slot + "_ingot"));
        // The tab must list exactly these items in this order; its icon is the Reincarnation ring
        // and its title is Elysium.
        assertEquals(ids, tab.method_47313().stream().map(slot -> slot.method_7909().toString()).toList());
        assertSame(REINCARNATION_RING, tab.method_7747().method_7909());
        assertEquals("Elysium", tab.method_7737().getString());
    }
}
