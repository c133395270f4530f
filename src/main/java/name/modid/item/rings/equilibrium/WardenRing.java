/*
 * Applies server-side equipment effects for a ring item created with Faction.EQUILIBRIUM and the
 * value 4. onEquip adds three attribute modifiers with fixed ids, and onUnequip removes them by
 * the same ids and clears fortified grip, so the two methods must stay paired. While the ring is
 * worn, onWornTick reapplies fortified grip, adds a fallback status effect, spawns particles
 * during a swing and slowly repairs held items. onHurt halves damage while the player is blocking.
 * The tooltip lines are fixed text and are not computed from the modifier constants.
 */
package name.modid.item.rings.equilibrium;

import java.util.List;

import name.modid.item.RingItem;
import name.modid.mixin.ElysiumLevelAccessor;
import name.modid.util.CustomVisualEffects;
import name.modid.util.Faction;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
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

public class WardenRing extends RingItem {
    /**
     * Each modifier is found and removed by its id (comp_2447), so these id strings must stay
     * unique and unchanged or rings already worn would leave stray modifiers behind. The armor
     * value 12.0 matches the tooltip's Armor +12.
     */
    private static final class_1322 ARMOR_MOD = new class_1322(
            class_2960.method_60654("elysium:warden_armor_boost"), 12.0, class_1322.class_1323.field_6328);

    // +100% attack speed
    private static final class_1322 ATTACK_SPEED_MOD = new class_1322(
            class_2960.method_60654("elysium:warden_attack_speed"), 1.0, class_1322.class_1323.field_6331);

    // +150% mining speed
    private static final class_1322 MINING_SPEED_MOD = new class_1322(
            class_2960.method_60654("elysium:warden_mining_speed"), 1.5, class_1322.class_1323.field_6331);

    public WardenRing(class_1792.class_1793 settings) {
        super(settings, Faction.EQUILIBRIUM, 4);
    }

    @Override
    public void onEquip(class_1657 player, class_1799 stack) {
        // Runs only when the world's getIsClientSide flag is false, so attributes are changed on
        // the server side only.
        if (!((ElysiumLevelAccessor) player.method_73183()).getIsClientSide()) {
            class_1324 armor = player.method_5996(class_5134.field_23724);
            if (armor != null) {
                // Adds the modifier only when no modifier with the same id is present, so repeated
                // onEquip calls never add a duplicate. The null checks skip any attribute the
                // player does not have.
                if (!armor.method_6196(ARMOR_MOD.comp_2447())) {
                    armor.method_26837(ARMOR_MOD);
                }
            }
            class_1324 attackSpeed = player.method_5996(class_5134.field_23723);
            if (attackSpeed != null) {
                if (!attackSpeed.method_6196(ATTACK_SPEED_MOD.comp_2447())) {
                    attackSpeed.method_26837(ATTACK_SPEED_MOD);
                }
            }
            class_1324 miningSpeed = player.method_5996(class_5134.field_51581);
            if (miningSpeed != null) {
                if (!miningSpeed.method_6196(MINING_SPEED_MOD.comp_2447())) {
                    miningSpeed.method_26837(MINING_SPEED_MOD);
                }
            }
        }
    }

    @Override
    public void onUnequip(class_1657 player, class_1799 stack) {
        if (!((ElysiumLevelAccessor) player.method_73183()).getIsClientSide()) {
            class_1324 armor = player.method_5996(class_5134.field_23724);
            if (armor != null) {
                armor.method_6200(ARMOR_MOD.comp_2447());
            }
            class_1324 attackSpeed = player.method_5996(class_5134.field_23723);
            if (attackSpeed != null) {
                attackSpeed.method_6200(ATTACK_SPEED_MOD.comp_2447());
            }
            class_1324 miningSpeed = player.method_5996(class_5134.field_51581);
            if (miningSpeed != null) {
                miningSpeed.method_6200(MINING_SPEED_MOD.comp_2447());
            }
            // Removal by id is harmless even if onEquip never added the modifier. Fortified grip
            // is cleared here because onWornTick reapplies it every tick while the ring is worn.
            CustomVisualEffects.removeFortifiedGrip(player);
        }
    }

    @Override
    public void onWornTick(class_1657 player, class_1799 stack) {
        if (!((ElysiumLevelAccessor) player.method_73183()).getIsClientSide()) {
            // Because this is called on every worn tick, fortified grip stays active for as long
            // as the ring is worn and only ends in onUnequip.
            CustomVisualEffects.applyFortifiedGrip(player);

            // Fallback effect when the mining speed attribute is missing
            if (player.method_5996(class_5134.field_51581) == null) {
                // Lasts 40 ticks at amplifier 2 with all three flags false. Since it is reapplied
                // every tick while the attribute is missing, it never runs out while the ring is
                // worn.
                player.method_6092(
                        new class_1293(class_1294.field_5917, 40, 2, false, false, false));
            }

            // Particle trail while swinging
            if (player.field_6252 && player.field_6012 % 4 == 0) {
                // Particles are spawned only through the server world, every fourth tick while
                // swinging. Each burst is 2 particles placed one block above the feet, with a
                // spread of 0.2 on each axis and a speed of 0.02.
                if (player.method_73183() instanceof class_3218 sw) {
                    sw.method_65096(class_2398.field_22246,
                            player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                            2, 0.2, 0.2, 0.2, 0.02);
                }
            }

            // Tool durability protection: slowly repair held tools
            if (player.field_6012 % 20 == 0) {
                // Every 20 ticks, each damageable held stack loses one point of damage. For
                // example, a tool at damage 37 drops to 36. The main hand and off hand are handled
                // the same way.
                class_1799 main = player.method_6047();
                if (main.method_7986())
                    main.method_7974(main.method_7919() - 1);
                class_1799 off = player.method_6079();
                if (off.method_7986())
                    off.method_7974(off.method_7919() - 1);
            }
        }
    }

    @Override
    public float onHurt(class_1657 player, class_1282 source, float amount) {
        // -50% Damage while Shield Blocking
        if (player.method_6039()) {
            // While blocking, the incoming amount is halved, so 9.0 becomes 4.5. Otherwise the
            // amount passes through unchanged.
            return amount * 0.5f;
        }
        return amount;
    }

    @Override
    public void appendAbilityTooltip(class_1799 stack, List<class_2561> tooltip) {
        tooltip.add(class_2561.method_43470("§6§oNone shall pass while I stand watch")
                .method_27695(class_124.field_1065, class_124.field_1056));
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43470("§9◆ Armor +12").method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43470("§9◆ Fortified Grip").method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43470("§7  +150% Mining Speed").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43470("§7  +100% Attack Speed").method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43470("§9◆ Unbreakable Tools While Worn").method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43470("§9◆ Shield Blocking +50% Efficiency").method_27692(class_124.field_1078));
    }
}
