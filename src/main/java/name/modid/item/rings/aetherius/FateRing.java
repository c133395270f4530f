/*
 * Aetherius-faction ring with no behaviour of its own; it only passes 7 to RingItem.
 */
package name.modid.item.rings.aetherius;

import name.modid.item.RingItem;
import name.modid.util.Faction;

import net.minecraft.class_1792;

public class FateRing extends RingItem {
    public FateRing(class_1792.class_1793 settings) {
        super(settings, Faction.AETHERIUS, 7);
    }
}
