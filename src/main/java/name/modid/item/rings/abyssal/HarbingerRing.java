/*
 * Abyssal-faction ring with no behaviour of its own; it only passes 4 to RingItem.
 */
package name.modid.item.rings.abyssal;

import name.modid.item.RingItem;
import name.modid.util.Faction;

import net.minecraft.class_1792;

public class HarbingerRing extends RingItem {
    public HarbingerRing(class_1792.class_1793 settings) {
        super(settings, Faction.ABYSSAL, 4);
    }
}
