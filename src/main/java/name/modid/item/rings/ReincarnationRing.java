/*
 * Equilibrium ring that passes 7 to RingItem and adds four tooltip lines. Its reincarnation
 * behaviour lives elsewhere: ModRingEvents detects this class by type when a player dies, and
 * ReincarnationHandler keeps the ring through death.
 */
package name.modid.item.rings;

import java.util.List;

import name.modid.item.RingItem;
import name.modid.util.Faction;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public class ReincarnationRing extends RingItem {
    public ReincarnationRing(class_1792.class_1793 settings) {
        super(settings, Faction.EQUILIBRIUM, 7);
    }

    @Override
    public void appendAbilityTooltip(class_1799 stack, List<class_2561> tooltip) {
        tooltip.add(class_2561.method_43470("§6§oDeath is but a door")
                .method_27695(class_124.field_1065, class_124.field_1056));
        // An empty line separates the flavour text from the ability section.
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43470("§9◆ Reincarnation").method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43470("§7  Returns to its wearer after death").method_27692(class_124.field_1063));
    }
}
