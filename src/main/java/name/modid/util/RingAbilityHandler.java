/*
 * Routes player events to the RingItem in ring slot 0. Each tick, the worn stack is compared with
 * the player's cached copy. On a change, the old ring gets onUnequip, then the new ring gets
 * onEquip, and the cache is refreshed. onWornTick then runs every tick. onActiveAbility and
 * onPlayerDamage forward to the worn ring when there is one.
 */
package name.modid.util;

import name.modid.item.RingItem;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class RingAbilityHandler {

    public static class_1799 getWornRing(class_1657 player) {
        return ((IRingPlayerEntity) player).getRingInventory().method_5438(0);
    }

    public static void onPlayerEntityTick(class_1657 player) {
        IRingPlayerEntity ringPlayer = (IRingPlayerEntity) player;
        class_1799 current = getWornRing(player);
        class_1799 cached = ringPlayer.getCachedRing();

        // Ring changed: unequip the old one, equip the new one
        if (!class_1799.method_7973(current, cached)) {
            // The old ring is unequipped before the new one is equipped, so a swap never has both
            // rings active at once.
            if (cached.method_7909() instanceof RingItem oldRing)
                oldRing.onUnequip(player, cached);
            if (current.method_7909() instanceof RingItem newRing)
                newRing.onEquip(player, current);
            // A copy is cached so that the next tick compares against this moment's state rather
            // than the live stack.
            ringPlayer.setCachedRing(current.method_7972());
        }

        if (current.method_7909() instanceof RingItem ring)
            ring.onWornTick(player, current);
    }

    public static void onActiveAbility(class_3222 player) {
        class_1799 stack = getWornRing(player);
        if (stack.method_7909() instanceof RingItem ring)
            ring.onActiveAbility(player, stack);
    }

    public static float onPlayerDamage(class_1657 player, class_1282 source, float amount) {
        if (getWornRing(player).method_7909() instanceof RingItem ring)
            return ring.onHurt(player, source, amount);
        // Without a worn ring, the damage passes through unchanged.
        return amount;
    }
}
