/*
 * Equilibrium-faction ring with no behaviour of its own; it only passes 7 to RingItem to its
 * faction.
 */
package name.modid.item.rings.equilibrium;

import name.modid.item.RingItem;
import name.modid.util.Faction;

import net.minecraft.class_1792;

public class CatalystRing extends RingItem {
    public CatalystRing(class_1792.class_1793 settings) {
        super(settings, Faction.EQUILIBRIUM, 7);
    }
}
