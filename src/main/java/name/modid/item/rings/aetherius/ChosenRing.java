/*
 * A faction ring that keeps a +24 modifier on one attribute while worn, and whose active ability
 * strikes every other class_1309 entity within 12 blocks with divine fire, lightning and 20 damage
 * before starting a 600-tick cooldown. While worn, a rare pulse also burns and knocks back
 * entities within 3 blocks. onEquip and onUnequip add and remove the same modifier by id. All four
 * hooks do nothing when the level accessor reports the client side.
 */
package name.modid.item.rings.aetherius;

import java.util.List;

import name.modid.item.RingItem;
import name.modid.mixin.ElysiumLevelAccessor;
import name.modid.util.CustomStatusTracker;
import name.modid.util.CustomVisualEffects;
import name.modid.util.Faction;

import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_5134;

public class ChosenRing extends RingItem {
    /**
     * The same id serves the presence check in onEquip and the removal in onUnequip, so the
     * modifier never stacks.
     */
    private static final class_1322 HP_MOD = new class_1322(class_2960.method_60654("elysium:chosen_hp"), 24, // 12 Hearts -> 24 Points
            class_1322.class_1323.field_6328);

    public ChosenRing(class_1792.class_1793 settings) {
        super(settings, Faction.AETHERIUS, 6);
    }

    @Override
    public void onEquip(class_1657 player, class_1799 stack) {
        if (!((ElysiumLevelAccessor) player.method_73183()).getIsClientSide()) {
            class_1324 inst = player.method_5996(class_5134.field_23716);
            if (inst != null && !inst.method_6196(HP_MOD.comp_2447())) {
                inst.method_26837(HP_MOD);
            }
        }
    }

    @Override
    public void onUnequip(class_1657 player, class_1799 stack) {
        if (!((ElysiumLevelAccessor) player.method_73183()).getIsClientSide()) {
            class_1324 inst = player.method_5996(class_5134.field_23716);
            if (inst != null) {
                inst.method_6200(HP_MOD.comp_2447());
            }
        }
    }

    @Override
    public void onActiveAbility(class_1657 player, class_1799 stack) {
        if (((ElysiumLevelAccessor) player.method_73183()).getIsClientSide())
            return;
        // Unlike the other rings, the cooldown is checked and set on the passed stack.
        if (player.method_7357().method_7904(stack))
            return;

        // AOE Radius 12
        class_238 box = player.method_5829().method_1014(12.0);
        // The predicate excludes only the user, so other players and any other class_1309 entity
        // in range are hit as well.
        List<class_1309> entities = player.method_73183().method_8390(class_1309.class, box,
                e -> e != player);

        for (class_1309 e : entities) {
            // Divine fire is applied even when the level is not a class_3218, while lightning and
            // damage need the class_3218 branch.
            CustomStatusTracker.applyDivineFire(e, 200); // 10s divine fire

            if (player.method_73183() instanceof class_3218 sw) {
                // Spawn lightning at enemy location
                class_1538 lightning = class_1299.field_6112
                        .method_5883(sw, class_3730.field_16467);
                // If the entity factory returns null, the lightning is skipped but the damage
                // below is still dealt.
                if (lightning != null) {
                    lightning.method_5814(e.method_23317(), e.method_23318(), e.method_23321());
                    sw.method_8649(lightning);
                }

                // 20 Magic Damage
                e.method_64397(sw, player.method_48923().method_48831(), 20.0f);
            }
        }

        // Burst of divine fire particles at player
        if (player.method_73183() instanceof class_3218 sw) {
            // The burst and the sound play once per use at the player's position, whether or not
            // any entity was found.
            CustomVisualEffects.spawnDivineFireBurstParticles(
                    new class_243(player.method_23317(), player.method_23318(), player.method_23321()),
                    sw);

            sw.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14896, class_3419.field_15248, 1.0f, 1.0f);
        }

        player.method_7353(class_2561.method_43470("§6✦ Divine Judgment!"), true);
        // The cooldown starts even when no entity was in range.
        player.method_7357().method_62835(stack, 600); // 30s cooldown
    }

    @Override
    public void onWornTick(class_1657 player, class_1799 stack) {
        if (((ElysiumLevelAccessor) player.method_73183()).getIsClientSide())
            return;

        // Occasional pulse: 5% chance, only on every 20th tick
        if (player.method_59922().method_43057() < 0.05f) {
            if (player.field_6012 % 20 == 0) {
                // 3 block radius Divine Fire
                class_238 box = player.method_5829().method_1014(3.0);
                List<class_1309> entities = player.method_73183().method_8390(class_1309.class, box,
                        e -> e != player);
                for (class_1309 e : entities) {
                    CustomStatusTracker.applyDivineFire(e, 60); // 3s burn
                    // Knockback strength is 1.0, and the direction arguments are the player's x
                    // and z minus the entity's.
                    e.method_6005(1.0, player.method_23317() - e.method_23317(),
                            player.method_23321() - e.method_23321()); // Knockback
                }

                if (player.method_73183() instanceof class_3218 sw) {
                    class_243 pos = new class_243(player.method_23317(), player.method_23318(),
                            player.method_23321());
                    CustomVisualEffects.spawnDivineFireBurstParticles(pos, sw);
                }
            }
        }
    }

    @Override
    public void appendAbilityTooltip(class_1799 stack, List<class_2561> tooltip) {
        // This is display text only: it lists numbers but computes nothing from the code above.
        tooltip.add(class_2561.method_43470("§6§oThe heavens themselves obey their champion")
                .method_27695(class_124.field_1065, class_124.field_1056));
        tooltip.add(class_2561.method_43473());
        tooltip.add(
                class_2561.method_43470("§9◆ Max Health +24 (12 Hearts)")
                        .method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43470("§c⚔ Active: Divine Judgment")
                .method_27692(class_124.field_1061));
        tooltip.add(class_2561.method_43470("§7  12-block AOE")
                .method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43470("§7  • Divine Fire: 4 dmg/sec for 10s")
                .method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43470("§7  • Lightning Strike")
                .method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43470("§7  • 20 Magic Damage")
                .method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43470("§7  Cooldown: 30s")
                .method_27692(class_124.field_1063));
    }
}
