/*
 * Base class for ring items. Each ring fixes a faction and tier, and before the superclass sees
 * the settings it applies method_7889(1) and the IS_RING component to them. Subclasses override
 * the empty hooks for worn ticks, equip and unequip, the active ability, attacks, kills and
 * incoming damage. onHurt passes the amount through unchanged unless a subclass changes it. The
 * tooltip shows the superclass lines, then faction, then a faction-specific rank name, then
 * whatever appendAbilityTooltip collects.
 */
package name.modid.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import name.modid.Text.ModComponentTypes;
import name.modid.util.Faction;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3902;

public abstract class RingItem extends class_1792 {
    private final Faction faction;
    private final int tier;

    /**
     * The chained calls on settings run before super, so every subclass gets the method_7889(1)
     * limit and the IS_RING marker (class_3902.field_17274) without setting them itself.
     */
    public RingItem(class_1792.class_1793 settings, Faction faction, int tier) {
        super(settings
                .method_7889(1)
                .method_57349(ModComponentTypes.IS_RING, class_3902.field_17274));
        this.faction = faction;
        this.tier = tier;
    }

    public Faction getFaction() {
        return faction;
    }

    public int getTier() {
        return tier;
    }

    // Passives
    public void onWornTick(class_1657 player, class_1799 stack) {
    }

    public void onEquip(class_1657 player, class_1799 stack) {
    }

    public void onUnequip(class_1657 player, class_1799 stack) {
    }

    // Active Ability
    public void onActiveAbility(class_1657 player, class_1799 stack) {
    }

    // Combat Hooks
    public void onAttack(class_1657 player, class_1297 target) {
    }

    public void onKill(class_1657 player, class_1309 target) {
    }

    /**
     * The return value is the damage still to apply. Overrides may lower it; InitiateRing, for
     * example, returns 0 for sources carrying one damage tag.
     */
    public float onHurt(class_1657 player, class_1282 source, float amount) {
        return amount;
    }

    // Helper for tooltip additions (override in subclasses)
    public void appendAbilityTooltip(class_1799 stack, List<class_2561> tooltip) {
    }

    // Tooltip
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 component, Consumer<class_2561> tooltip, class_1836 type) {
        // Calling super first puts the base item lines above the faction, rank and ability lines,
        // which are appended in that order.
        super.method_67187(stack, context, component, tooltip, type);

        // Faction
        tooltip.accept(class_2561.method_43470("Faction: ").method_27692(class_124.field_1080)
                .method_10852(faction.getDisplayName()));

        // Tier with rank name
        String tierName = getTierName(this.tier);
        tooltip.accept(class_2561.method_43470("Rank: ").method_27692(class_124.field_1080)
                .method_10852(class_2561.method_43470(tierName).method_27692(faction.getColor())));

        // Get ability description from subclass
        List<class_2561> abilityLines = new ArrayList<>();
        // Ability lines are gathered into a list because the hook takes a List while the tooltip
        // sink is a Consumer; they are then forwarded in the order the subclass added them.
        appendAbilityTooltip(stack, abilityLines);
        for (class_2561 line : abilityLines) {
            tooltip.accept(line);
        }
    }

    /**
     * The rank name is chosen by faction first and then by tier 1 to 7. Any other tier falls back
     * to a label with the number, for example ABYSSAL tier 6 gives Cataclysmic and ABYSSAL tier 9
     * gives Dark (9). Factions outside the three cases give "Tier n". The parameter hides the
     * field, and callers pass this.tier.
     */
    private String getTierName(int tier) {
        return switch (faction) {
            case EQUILIBRIUM -> switch (tier) {
                case 1 -> "Ordered";
                case 2 -> "Balanced";
                case 3 -> "Just";
                case 4 -> "Cosmic";
                case 5 -> "Ethereal";
                case 6 -> "Universal";
                case 7 -> "Infinite";
                default -> "Cosmic (" + tier + ")";
            };
            case AETHERIUS -> switch (tier) {
                case 1 -> "Sacred";
                case 2 -> "Hallowed";
                case 3 -> "Divine";
                case 4 -> "Celestial";
                case 5 -> "Sanctified";
                case 6 -> "Seraphic";
                case 7 -> "Transcendent";
                default -> "Holy (" + tier + ")";
            };
            case ABYSSAL -> switch (tier) {
                case 1 -> "Vile";
                case 2 -> "Wicked";
                case 3 -> "Cursed";
                case 4 -> "Profane";
                case 5 -> "Diabolic";
                case 6 -> "Cataclysmic";
                case 7 -> "Nihilistic";
                default -> "Dark (" + tier + ")";
            };
            default -> "Tier " + tier;
        };
    }
}
