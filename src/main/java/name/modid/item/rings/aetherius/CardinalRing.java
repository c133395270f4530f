/*
 * A faction ring that, while worn, keeps a +10 modifier on one attribute and resets the player's
 * fall distance every tick, and whose active ability launches the player upward and opens a timed
 * flight window. onActiveAbility stores the world time in the static FLIGHT_ACTIVE map under the
 * player's UUID. onWornTick measures elapsed ticks against FLIGHT_DURATION, keeping the flight
 * flag on or revoking it once. onUnequip removes the modifier and closes any open window, so the
 * map entry and the attribute change both end there.
 */
package name.modid.item.rings.aetherius;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import name.modid.item.RingItem;
import name.modid.mixin.ElysiumLevelAccessor;
import name.modid.util.Faction;

import net.minecraft.class_124;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2743;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

public class CardinalRing extends RingItem {
    /**
     * The modifier's id is used both to test for presence before adding it and to remove it, so
     * repeated onEquip calls leave a single copy. The tooltip advertises it as Armor Toughness
     * +10.
     */
    private static final class_1322 TOUGHNESS_MOD = new class_1322(class_2960.method_60654("elysium:cardinal_toughness"),
            10.0, class_1322.class_1323.field_6328);
    /**
     * Maps each player's UUID to the world time at activation. It is static, so it is shared by
     * every player and every ring instance. An entry is removed either when it expires in
     * onWornTick or in onUnequip.
     */
    private static final HashMap<UUID, Long> FLIGHT_ACTIVE = new HashMap<>();
    /**
     * Example: with a start time of 1000, flight is kept through time 1399, and at 1400
     * ticksActive reaches 400, which takes the expiry branch.
     */
    private static final int FLIGHT_DURATION = 400; // 20 seconds

    public CardinalRing(class_1792.class_1793 settings) {
        super(settings, Faction.AETHERIUS, 5);
    }

    @Override
    public void onEquip(class_1657 player, class_1799 stack) {
        // The rest of the hook runs only when the level accessor reports that this is not the
        // client side.
        if (!((ElysiumLevelAccessor) player.method_73183()).getIsClientSide()) {
            class_1324 inst = player.method_5996(class_5134.field_23725);
            // A null attribute instance makes this a no-op.
            if (inst != null && !inst.method_6196(TOUGHNESS_MOD.comp_2447())) {
                inst.method_26837(TOUGHNESS_MOD);
            }
        }
    }

    @Override
    public void onWornTick(class_1657 player, class_1799 stack) {
        if (!((ElysiumLevelAccessor) player.method_73183()).getIsClientSide()) {
            // No Fall Damage
            player.field_6017 = 0;

            // Check active flight
            Long flightStart = FLIGHT_ACTIVE.get(player.method_5667());
            if (flightStart != null) {
                // Elapsed ticks come from the current world time minus the stored start time.
                long ticksActive = player.method_73183().method_8510() - flightStart;
                if (ticksActive < FLIGHT_DURATION) {
                    // The flag is set and synced only when it is off, so the abilities packet is
                    // not resent on every tick of the window.
                    if (!player.method_31549().field_7478) {
                        player.method_31549().field_7478 = true;
                        player.method_7355(); // Sync abilities to client
                    }
                    // Particles while flying
                    if (ticksActive % 5 == 0 && player.method_73183() instanceof class_3218 sw) {
                        sw.method_65096(class_2398.field_11207, player.method_23317(), player.method_23318(),
                                player.method_23321(), 1, 0.2, 0.1, 0.2, 0.01);
                    }
                } else {
                    // Expired
                    if (!player.method_68878() && !player.method_7325()) {
                        player.method_31549().field_7478 = false;
                        player.method_31549().field_7479 = false;
                        player.method_7355(); // Sync abilities to client
                    }
                    // Removing the entry makes the expiry branch run once per activation rather
                    // than every tick.
                    FLIGHT_ACTIVE.remove(player.method_5667());
                    player.method_7353(class_2561.method_43470("§cFlight Expired"), true);
                }
            }
        }
    }

    @Override
    public void onActiveAbility(class_1657 player, class_1799 stack) {
        // The cooldown is checked and set on this.method_7854(), not on the passed stack, and the
        // whole ability runs only when no cooldown is active.
        if (!player.method_7357().method_7904(this.method_7854())) {
            // put overwrites any older start time. Because the 600-tick cooldown outlasts the
            // 400-tick window, a previous window has already expired by the time the ability can
            // be used again while worn.
            FLIGHT_ACTIVE.put(player.method_5667(), player.method_73183().method_8510());

            // Launch up
            player.method_18799(player.method_18798().method_1031(0, 1.5, 0));
            player.field_64356 = true; // velocityModified
            player.method_31549().field_7478 = true; // Grant flight immediately
            player.method_7355(); // Sync abilities to client

            // Only a class_3222 player is sent a class_2743 built from the player over its
            // field_13987 connection.
            if (player instanceof class_3222 serverPlayer) {
                serverPlayer.field_13987.method_14364(new class_2743(player));
            }

            // Burst particles
            if (player.method_73183() instanceof class_3218 sw) {
                // One particle is spawned with zero spread and speed.
                sw.method_65096(class_2398.field_11236, player.method_23317(),
                        player.method_23318(), player.method_23321(),
                        1, 0.0, 0.0, 0.0, 0.0);
            }

            // Flight lasts 400 ticks, so there are 200 ticks between the end of flight and the
            // next possible use.
            player.method_7357().method_62835(this.method_7854(), 600); // 30s cooldown
            player.method_7353(class_2561.method_43470("§6Ascension! (20s Flight)"), true);
        }
    }

    @Override
    public void onUnequip(class_1657 player, class_1799 stack) {
        if (!((ElysiumLevelAccessor) player.method_73183()).getIsClientSide()) {
            class_1324 inst = player.method_5996(class_5134.field_23725);
            // The modifier is removed by id without first checking whether it is present.
            if (inst != null) {
                inst.method_6200(TOUGHNESS_MOD.comp_2447());
            }
            // Unequipping mid-flight ends the window early with the same flag rules as expiry, but
            // no "Flight Expired" message is sent.
            if (FLIGHT_ACTIVE.containsKey(player.method_5667())) {
                if (!player.method_68878() && !player.method_7325()) {
                    player.method_31549().field_7478 = false;
                    player.method_31549().field_7479 = false;
                    player.method_7355(); // Sync abilities to client
                }
                FLIGHT_ACTIVE.remove(player.method_5667());
            }
        }
    }

    @Override
    public void appendAbilityTooltip(class_1799 stack, List<class_2561> tooltip) {
        // Each line carries § formatting codes in its text and also applies method_27692 or
        // method_27695 styling. The no-argument method_43473 entries separate the passive section
        // from the active one.
        tooltip.add(class_2561.method_43470("§6§oWho ascends above all mortal concerns")
                .method_27695(class_124.field_1065, class_124.field_1056));
        tooltip.add(class_2561.method_43473());
        tooltip.add(
                class_2561.method_43470("§9◆ Armor Toughness +10").method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43470("§9◆ Weightless (No Fall Damage)")
                .method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43470("§9◆ Airborne: +40% Projectile Damage")
                .method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43473());
        tooltip.add(
                class_2561.method_43470("§c⚔ Active: Ascension").method_27692(class_124.field_1061));
        tooltip.add(class_2561.method_43470("§7  Launch Upwards + 20s Creative Flight")
                .method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43470("§7  Double-jump to fly")
                .method_27692(class_124.field_1063));
    }
}
