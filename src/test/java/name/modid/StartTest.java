/*
 * Starts the host, joins a player and checks the mod's marks on the game: the player object
 * implements IRingPlayerEntity, some slot in its field_7498 slot list is a SurvivalRingSlot,
 * registry field_41178 holds exactly 44 entries in namespace elysium, and registry field_44687
 * holds elysium:elysium_tab.
 */
package name.modid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import name.modid.gui.SurvivalRingSlot;
import name.modid.util.IRingPlayerEntity;

import net.minecraft.Host;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void hostLoadsTheModWithItsMixins() {
        Host.start();
        class_3222 player = Host.join("Steve");
        assertInstanceOf(IRingPlayerEntity.class, player);
        assertTrue(player.field_7498.field_7761.stream().anyMatch(slot -> slot instanceof SurvivalRingSlot));
        int items = 0;
        // Counts by the namespace of each entry's id, so adding or dropping an elysium item
        // changes the expected 44.
        for (class_1792 item : class_7923.field_41178)
            items += class_7923.field_41178.method_10221(item).method_12836().equals("elysium") ? 1 : 0;
        assertEquals(44, items);
        assertNotNull(class_7923.field_44687.method_63535(class_2960.method_60655("elysium", "elysium_tab")));
    }
}
