/*
 * ABYSSAL tier-1 ring. While equipped it holds a flat +3 attack modifier. When the light value
 * from method_22339 at the player's block is below 7, it emits particles around the player and
 * ignites targets the player hits. Equip adds the modifier only if its id is missing and unequip
 * removes it by id, so repeated equips never stack it. Server work is gated on
 * ElysiumLevelAccessor's client-side flag. Separately, onHurt cancels all damage from sources
 * carrying one tag.
 */
package name.modid.item.rings.abyssal;

import java.util.List;

import name.modid.item.RingItem;
import name.modid.mixin.ElysiumLevelAccessor;
import name.modid.util.Faction;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_8103;

public class InitiateRing extends RingItem {
    /**
     * This single shared modifier's id is what onEquip checks and onUnequip removes, so the id
     * must not clash with other modifiers on the same attribute.
     */
    private static final class_1322 DMG_MOD = new class_1322(
            class_2960.method_60654("elysium:initiate_damage"),
            3.0,
            class_1322.class_1323.field_6328);

    public InitiateRing(class_1792.class_1793 settings) {
        super(settings, Faction.ABYSSAL, 1);
    }

    @Override
    public void onEquip(class_1657 player, class_1799 stack) {
        // When the level reports client side the hook does nothing, so only the server's attribute
        // instance is changed.
        if (!((ElysiumLevelAccessor) player.method_73183()).getIsClientSide()) {
            class_1324 inst = player
                    .method_5996(class_5134.field_23721);
            // The id check keeps a second onEquip from adding the modifier twice. A null instance,
            // meaning the player lacks the attribute, is skipped.
            if (inst != null && !inst.method_6196(DMG_MOD.comp_2447()))
                inst.method_26837(DMG_MOD);
        }
    }

    @Override
    public void onUnequip(class_1657 player, class_1799 stack) {
        if (!((ElysiumLevelAccessor) player.method_73183()).getIsClientSide()) {
            class_1324 inst = player
                    .method_5996(class_5134.field_23721);
            if (inst != null)
                inst.method_6200(DMG_MOD.comp_2447());
        }
    }

    @Override
    public void onWornTick(class_1657 player, class_1799 stack) {
        if (!((ElysiumLevelAccessor) player.method_73183()).getIsClientSide()) {
            player.method_20803(0);
            if (player.method_73183().method_22339(player.method_24515()) < 7) {
                // Checking field_6012 % 20 == 0 limits the particles to one tick in 20, e.g.
                // values 0, 20 and 40. The pattern match also supplies the class_3218 needed for
                // method_65096.
                if (player.field_6012 % 20 == 0 && player.method_73183() instanceof class_3218 sw) {
                    sw.method_65096(class_2398.field_22246,
                            player.method_23317(), player.method_23318() + 0.2, player.method_23321(), 3, 0.3, 0.3, 0.3, 0.01);
                }
            }
        }
    }

    @Override
    public void onAttack(class_1657 attacker, class_1297 target) {
        // The darkness test uses the attacker's position, not the target's, so a target standing
        // in light is still ignited if the attacker is below 7.
        if (!((ElysiumLevelAccessor) attacker.method_73183()).getIsClientSide()
                && attacker.method_73183().method_22339(attacker.method_24515()) < 7) {
            target.method_5639(4.0f);
            if (attacker.method_73183() instanceof class_3218 sw) {
                // Flame particles around the target
                sw.method_65096(class_2398.field_22246,
                        target.method_23317(), target.method_23323(0.5), target.method_23321(), 5, 0.2, 0.2, 0.2, 0.02);
            }
        }
    }

    @Override
    public float onHurt(class_1657 player, class_1282 source, float amount) {
        // Any damage whose source carries the class_8103.field_42246 tag is dropped to zero; the
        // tooltip lists this as Fire Immunity. All other sources pass through unchanged.
        if (source.method_48789(class_8103.field_42246))
            return 0.0f;
        return amount;
    }

    @Override
    public void appendAbilityTooltip(class_1799 stack, List<class_2561> tooltip) {
        // The § codes inside the strings style the text alongside the formatting applied by
        // method_27695 and method_27692.
        tooltip.add(class_2561.method_43470("§6§oPower demands sacrifice").method_27695(
                class_124.field_1065,
                class_124.field_1056));
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43470("§9◆ Attack Damage +3")
                .method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43470("§9◆ Fire Immunity")
                .method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43470("§9◆ Dark Empowerment")
                .method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43470("§7  Ignite enemies in darkness")
                .method_27692(class_124.field_1063));
    }
}
