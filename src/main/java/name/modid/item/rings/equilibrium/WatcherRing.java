/*
 * Provides equipment effects for an EQUILIBRIUM ring with the value 5. While worn on the server,
 * it strips two status effects every tick and, once per second, resets an attribute modifier that
 * grows with the number of nearby entities matching class_1569. The active ability writes freeze
 * timers into a static map keyed by entity id, and isFrozen and decrementFreeze read and count
 * down that map for callers elsewhere. The map is shared by every ring instance and player, so a
 * later Time Stop overwrites a timer rather than extending it.
 */
package name.modid.item.rings.equilibrium;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import name.modid.item.RingItem;
import name.modid.mixin.ElysiumLevelAccessor;
import name.modid.util.Faction;
import name.modid.util.FactionManager;

import net.minecraft.class_124;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

public class WatcherRing extends RingItem {

    /**
     * Maps entity id to remaining freeze ticks. ConcurrentHashMap lets it be read and written from
     * separate threads without outside locking. An entry stays until decrementFreeze is called on
     * it after it has reached 0.
     */
    private static final Map<Integer, Integer> frozenEntities = new ConcurrentHashMap<>();

    public WatcherRing(class_1792.class_1793 settings) {
        super(settings, Faction.EQUILIBRIUM, 5);
    }

    /**
     * Returns true only for an entry above 0, so an entry sitting at 0 already counts as not
     * frozen.
     */
    public static boolean isFrozen(class_1309 entity) {
        return frozenEntities.containsKey(entity.method_5628()) && frozenEntities.get(entity.method_5628()) > 0;
    }

    /**
     * Each call removes one tick. An entry is deleted only on the call after it reaches 0: an
     * entry at 1 becomes 0 on one call and disappears on the next. Ids not in the map are ignored.
     */
    public static void decrementFreeze(int entityId) {
        if (frozenEntities.containsKey(entityId)) {
            int ticks = frozenEntities.get(entityId);
            if (ticks > 0) {
                frozenEntities.put(entityId, ticks - 1);
            } else {
                frozenEntities.remove(entityId);
            }
        }
    }

    @Override
    public void onWornTick(class_1657 player, class_1799 stack) {
        if (!((ElysiumLevelAccessor) player.method_73183()).getIsClientSide()) {
            // Blindness/Darkness Immunity
            if (player.method_6059(class_1294.field_5919)) {
                player.method_6016(class_1294.field_5919);
            }
            if (player.method_6059(class_1294.field_38092)) {
                player.method_6016(class_1294.field_38092);
            }

            // Enemy Proximity Check (once per second)
            if (player.field_6012 % 20 == 0) {
                // The search box is the player's bounding box grown by 10 blocks on each side.
                class_238 box = player.method_5829().method_1014(10.0);
                List<class_1309> enemies = player.method_73183()
                        .method_8390(
                                class_1309.class,
                                box,
                                e -> e != player && e instanceof class_1569);

                int count = enemies.size();
                // Each counted entity adds 1.5, capped at 15. For example, 4 entities give 6.0,
                // and 10 or more give 15.0.
                double boost = count * 1.5;
                if (boost > 15.0)
                    boost = 15.0; // Cap at 15 blocks

                class_1324 reach = player.method_5996(class_5134.field_47759);
                if (reach != null) {
                    class_2960 id = class_2960.method_60654("elysium:watcher_range");
                    // Remove old
                    reach.method_6200(id);
                    // Add new
                    if (boost > 0) {
                        reach.method_26835(
                                new class_1322(id, boost, class_1322.class_1323.field_6328));
                    }
                }
            }
        }
    }

    @Override
    public void onActiveAbility(class_1657 player, class_1799 stack) {
        // Does nothing while the item is on cooldown. The cooldown is set only after the freeze,
        // at 500 ticks, which is 25 seconds at 20 ticks per second.
        if (!player.method_7357().method_7904(method_7854())) {
            // Time Stop
            // Freeze all entities in range 20

            class_238 box = player.method_5829().method_1014(20.0);
            List<class_1309> entities = player.method_73183().method_8390(
                    class_1309.class,
                    box,
                    e -> e != player);

            for (class_1309 e : entities) {
                // Ignore allies
                if (player instanceof class_3222 serverPlayer) {
                    if (FactionManager.areAllies(serverPlayer, e))
                        continue;
                }

                // put replaces any timer left from an earlier use, resetting it to 140 ticks
                // rather than adding to it.
                frozenEntities.put(e.method_5628(), 140); // 7s * 20
            }

            player.method_7353(class_2561.method_43470("§bTime Stop!"), true);
            player.method_7357().method_62835(method_7854(), 500); // 25s cooldown
        }
    }

    @Override
    public void appendAbilityTooltip(class_1799 stack, List<class_2561> tooltip) {
        tooltip.add(class_2561.method_43470("§6§oTime itself pauses to heed their gaze")
                .method_27695(class_124.field_1065, class_124.field_1056));
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43470("§9◆ Immune to Blind/Darkness").method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43470("§9◆ Reach Scales with Nearby Enemies").method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43470("§7  +1.5 Blocks per enemy (Max +15)").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43470("§c⚔ Active: Time Stop").method_27692(class_124.field_1061));
        tooltip.add(class_2561.method_43470("§7  Freeze all nearby entities for 7s").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43470("§7  Cooldown: 25s").method_27692(class_124.field_1063));
    }
}
