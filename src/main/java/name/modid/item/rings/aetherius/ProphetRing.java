/*
 * A faction ring whose active ability casts a ray from the player's eyes up to 50 blocks, makes
 * the first qualifying class_1309 hit glow for 600 ticks, and reports its name and, for a
 * class_1657, its held items and worn gear in chat. Its passive onHurt hook cancels incoming
 * damage on a 15% random roll. onKill grants a flat 5 through method_7255 for each kill, whatever
 * the target.
 */
package name.modid.item.rings.aetherius;

import java.util.List;

import name.modid.item.RingItem;
import name.modid.mixin.ElysiumLevelAccessor;
import name.modid.util.Faction;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;

public class ProphetRing extends RingItem {
    public ProphetRing(class_1792.class_1793 settings) {
        super(settings, Faction.AETHERIUS, 2);
    }

    @Override
    public void onActiveAbility(class_1657 player, class_1799 stack) {
        // Raycast 50 blocks
        if (((ElysiumLevelAccessor) player.method_73183()).getIsClientSide())
            return;
        // The cooldown is set only after a hit, so a miss can be retried at once.
        if (player.method_7357().method_7904(this.method_7854()))
            return;

        double range = 50.0;
        class_243 look = player.method_5720();
        class_243 eyePos = player.method_33571();
        // endPos lies range times the look vector beyond the eye position, which is the far end of
        // the ray.
        class_243 endPos = eyePos.method_1019(look.method_1021(range));

        // The player's box is stretched along the whole ray and then grown by 1 on each side, so
        // candidate entities anywhere along the path fall inside the search box.
        class_238 searchBox = player.method_5829().method_18804(look.method_1021(range))
                .method_1014(1.0);

        // The filter skips entities for which method_7325 is true, requires method_5863, and
        // excludes the user. The last argument is the squared range, 50 × 50 = 2500.
        class_3966 result = class_1675.method_18075(player, eyePos, endPos, searchBox,
                (entity) -> !entity.method_7325() && entity.method_5863() && entity != player,
                range * range);

        // A null result or a hit that is not a class_1309 both lead to the "No target found."
        // branch.
        if (result != null && result.method_17782() instanceof class_1309 target) {

            player.method_7353(class_2561.method_43470("§e[Oracle] Target: "
                    + target.method_5477().getString()), false);
            // 600 ticks is 30 seconds, at the same 20 ticks per second the other rings assume,
            // with amplifier 0 and three false flags.
            target.method_6092(new class_1293(class_1294.field_5912, 600, 0, false, false, false)); // Glow

            // Show stats
            if (target instanceof class_1657 pTarget) {
                player.method_7353(class_2561.method_43470("§7Main Hand: "
                        + pTarget.method_6047().method_7964().getString()), false);
                player.method_7353(class_2561.method_43470("§7Off Hand: "
                        + pTarget.method_6079().method_7964().getString()), false);

                StringBuilder armorStr = new StringBuilder();
                for (class_1304 slot : class_1304.values()) {
                    // Only slots whose class_1304.class_1305 type equals field_6178 are kept, and
                    // empty stacks in them are skipped.
                    if (slot.method_5925() == class_1304.class_1305.field_6178) {
                        class_1799 armorItem = pTarget.method_6118(slot);
                        // Each name is followed by ", ", so two pieces produce "A, B, " with a
                        // trailing separator.
                        if (!armorItem.method_7960())
                            armorStr.append(armorItem.method_7964().getString()).append(", ");
                    }
                }
                // The Armor line is sent only when at least one piece was found.
                if (armorStr.length() > 0)
                    player.method_7353(class_2561.method_43470("§7Armor: "
                            + armorStr.toString()), false);
            }
            // The 20-tick cooldown is one second.
            player.method_7357().method_62835(this.method_7854(), 20);
        } else {
            player.method_7353(class_2561.method_43470("§cNo target found."), true);
        }
    }

    @Override
    public float onHurt(class_1657 player, class_1282 source, float amount) {
        // Precognition: 15% Chance to fully dodge
        if (player.method_59922().method_43057() < 0.15f) {
            player.method_7353(class_2561.method_43470("§e⚠ Foresight triggered! Dodge!"), true);
            player.method_73183().method_43128(null, player.method_23317(), player.method_23318(),
                    player.method_23321(), class_3417.field_14550, class_3419.field_15248, 1.0f, 2.0f);
            return 0.0f; // Absorb 100%
        }
        return amount;
    }

    @Override
    public void onKill(class_1657 killer, class_1309 target) {
        // Divine Wisdom: flat XP bonus per kill
        killer.method_7255(5);
    }

    @Override
    public void appendAbilityTooltip(class_1799 stack, List<class_2561> tooltip) {
        tooltip.add(class_2561.method_43470("§6§oThe future is written, but I hold the pen")
                .method_27695(class_124.field_1065, class_124.field_1056));
        tooltip.add(class_2561.method_43473());
        tooltip.add(
                class_2561.method_43470("§9◆ Precognition").method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43470("§7  15% Chance to fully dodge attacks")
                .method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43470("§9◆ Divine Wisdom").method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43470("§7  +30% XP from kills")
                .method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43470("§c⚔ Active: Oracle's Eye")
                .method_27692(class_124.field_1061));
        tooltip.add(class_2561.method_43470("§7  Reveal target info & gear")
                .method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43470("§7  Target glows for 30s")
                .method_27692(class_124.field_1063));
    }
}
