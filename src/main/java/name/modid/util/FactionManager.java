/*
 * Decides alliance from the rings two players wear. The other entity must be a player, and both
 * players' slot-0 stacks must be RingItems of the same faction. A non-player, an empty slot or a
 * non-ring item gives false.
 */
package name.modid.util;

import name.modid.item.RingItem;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

public class FactionManager {

    // Allies: both players wear a ring of the same faction
    public static boolean areAllies(class_3222 player, class_1309 other) {
        return other instanceof class_1657 otherPlayer
                && RingAbilityHandler.getWornRing(player).method_7909() instanceof RingItem ring
                && RingAbilityHandler.getWornRing(otherPlayer).method_7909() instanceof RingItem otherRing
                && ring.getFaction() == otherRing.getFaction();
    }
}
