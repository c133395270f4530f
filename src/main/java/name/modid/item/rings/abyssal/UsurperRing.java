/*
 * ABYSSAL tier-6 ring built around missing health and theft. While equipped it keeps a flat +12
 * attack modifier, and on every worn tick it replaces an attack-speed modifier whose size follows
 * max minus current health. Unequip removes both modifiers by id. The active ability picks an
 * entity within 5 units of the eye and copies that target's held stack into the player's
 * inventory, dropping any remainder at the player's position. It then empties the target's
 * field_5808 hand and starts a 100-tick cooldown. Each attack passes a living target to
 * CustomStatusTracker.applyLifeDrain for 100 ticks. Every hook acts only when the level is a
 * class_3218.
 */
package name.modid.item.rings.abyssal;

import java.util.List;

import name.modid.item.RingItem;
import name.modid.util.CustomStatusTracker;
import name.modid.util.Faction;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3966;
import net.minecraft.class_5134;

public class UsurperRing extends RingItem {
    public UsurperRing(class_1792.class_1793 settings) {
        super(settings, Faction.ABYSSAL, 6);
    }

    /**
     * This is a flat +12 under the usurper_attack_boost id, and onEquip checks that id before
     * adding the modifier.
     */
    private static final class_1322 ATTACK_MOD = new class_1322(
            class_2960.method_60654("elysium:usurper_attack_boost"),
            12.0,
            class_1322.class_1323.field_6328);

    @Override
    public void onEquip(class_1657 player, class_1799 stack) {
        // Here the class_3218 instanceof test acts as the server gate, in place of the
        // ElysiumLevelAccessor flag that InitiateRing uses.
        if (player.method_73183() instanceof class_3218) {
            class_1324 inst = player
                    .method_5996(class_5134.field_23721);
            if (inst != null && !inst.method_6196(ATTACK_MOD.comp_2447()))
                inst.method_26837(ATTACK_MOD);
        }
    }

    @Override
    public void onUnequip(class_1657 player, class_1799 stack) {
        if (player.method_73183() instanceof class_3218) {
            // Remove Attack Mod
            class_1324 inst = player
                    .method_5996(class_5134.field_23721);
            if (inst != null)
                inst.method_6200(ATTACK_MOD.comp_2447());

            // Remove the scaling attack speed modifier as well
            class_1324 speed = player
                    .method_5996(class_5134.field_23723);
            if (speed != null) {
                speed.method_6200(
                        class_2960.method_60654("elysium:usurper_scaling_haste"));
            }
        }
    }

    @Override
    public void onWornTick(class_1657 player, class_1799 stack) {
        if (player.method_73183() instanceof class_3218) {
            // Example: max 20 and current 8 give missing 12, i.e. 6 hearts, so bonus = 6 × 0.075 =
            // 0.45. The 1.5 cap is only reached at 40 missing health, so it matters only when max
            // health is above 40.
            float max = player.method_6063();
            float current = player.method_6032();
            float missing = max - current;

            // Scale: +0.075 attack speed per missing heart (2 HP)
            double bonus = (missing / 2.0) * 0.075;
            if (bonus > 1.5)
                bonus = 1.5; // Cap 150% boost

            // A new modifier is built every tick because its amount changes. It uses operation
            // field_6331, not the field_6328 of the damage modifier, and the tooltip presents the
            // 1.5 cap as +150%.
            class_1322 haste = new class_1322(
                    class_2960.method_60654("elysium:usurper_scaling_haste"),
                    bonus,
                    class_1322.class_1323.field_6331);

            class_1324 inst = player
                    .method_5996(class_5134.field_23723);
            if (inst != null) {
                // Refresh modifier: remove and add
                inst.method_6200(haste.comp_2447());
                inst.method_26835(haste);
            }
        }
    }

    @Override
    public void onActiveAbility(class_1657 player, class_1799 stack) {
        // Only proceed if server-side
        if (!(player.method_73183() instanceof class_3218))
            return;

        // Check cooldown (5s = 100 ticks)
        if (player.method_7357().method_7904(this.method_7854())) {
            return;
        }

        double range = 5.0;
        class_243 look = player.method_5720();
        class_243 eyePos = player.method_33571();
        // With a unit look vector, endPos is 5 units ahead of the eye; for example, an eye at (0,
        // 64, 0) looking along +x gives (5, 64, 0).
        class_243 endPos = eyePos.method_1019(look.method_1021(range));

        // The search box follows the player's box along the same 5-unit look offset and is then
        // grown by 1.0, so entities near the edge of the ray can still be candidates.
        class_238 searchBox = player.method_5829()
                .method_18804(look.method_1021(range))
                .method_1014(1.0);

        // The filter excludes the player and any entity failing either flag check. The last
        // argument is the squared range, 25 for range 5.
        class_3966 result = class_1675.method_18075(
                player, eyePos, endPos, searchBox,
                e -> !e.method_7325() && e.method_5863() && e != player,
                range * range);

        // If nothing is hit, or the hit entity is not a class_1309, the "No target" message is
        // shown and no cooldown starts.
        if (result != null && result.method_17782() instanceof class_1309 target) {
            class_1799 hand = target.method_6047();

            if (!hand.method_7960()) {
                // A copy is inserted, so the count may shrink as it fills the inventory. Whatever
                // is left over is spawned as an item entity at the player's position.
                class_1799 stolen = hand.method_7972();
                player.method_31548().method_7394(stolen);
                if (!stolen.method_7960()) {
                    class_1542 drop = new class_1542(
                            player.method_73183(), player.method_23317(), player.method_23318(), player.method_23321(),
                            stolen);
                    drop.method_6982(0);
                    player.method_73183().method_8649(drop);
                }

                target.method_6122(class_1268.field_5808,
                        class_1799.field_8037);

                // hand still refers to the stack read before the slot was cleared, so the message
                // shows the stolen item's name.
                player.method_7353(
                        class_2561
                                .method_43470("§c⚔ Usurped: " + hand.method_7964().getString()),
                        true);

                // Apply 5s cooldown
                player.method_7357().method_62835(this.method_7854(), 100);
            } else {
                player.method_7353(
                        class_2561.method_43470("§cTarget has empty hands."), true);
            }
        } else {
            player.method_7353(class_2561.method_43470("§cNo target to steal from."),
                    true);
        }
    }

    @Override
    public void onAttack(class_1657 attacker, class_1297 target) {
        // Life Drain for 5s
        if (attacker.method_73183() instanceof class_3218
                && target instanceof class_1309 living) {
            // Each hit on a living target calls applyLifeDrain again with 100 ticks; hits on
            // non-living entities do nothing.
            CustomStatusTracker.applyLifeDrain(living, attacker, 100); // 5s
        }
    }

    @Override
    public void appendAbilityTooltip(class_1799 stack, List<class_2561> tooltip) {
        tooltip.add(class_2561.method_43470("§6§oThe throne is not given—it is taken")
                .method_27695(class_124.field_1065, class_124.field_1056));
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43470("§9◆ Attack Damage +12")
                .method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43470("§9◆ Attack Speed Scales with Missing HP")
                .method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43470("§7  (Max +150% when low)")
                .method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43470("§9◆ Life Drain on Attack (3 dmg/2 heal)")
                .method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43470("§c⚔ Active: Usurp")
                .method_27692(class_124.field_1061));
        tooltip.add(class_2561.method_43470("§7  Steal target's item to your inventory")
                .method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43470("§7  Cooldown: 5s")
                .method_27692(class_124.field_1063));
    }
}
