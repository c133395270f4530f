/*
 * Wires Fabric events to the hooks of the ring a player wears. An attack calls onAttack, and a
 * kill calls the killer's onKill. A player dying with a Reincarnation Ring has it kept by
 * ReincarnationHandler. Each world tick pins every entity that WatcherRing reports frozen and
 * counts its freeze down. Calling register more than once would add each listener again.
 */
package name.modid.util;

import name.modid.item.RingItem;
import name.modid.item.rings.ReincarnationRing;
import name.modid.item.rings.equilibrium.WatcherRing;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3222;

public class ModRingEvents {

    public static void register() {
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (RingAbilityHandler.getWornRing(player).method_7909() instanceof RingItem ring)
                ring.onAttack(player, entity);
            // Always returns PASS, so the attack goes ahead and onAttack cannot cancel it.
            return class_1269.field_5811;
        });

        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            // Only deaths whose damage source names a player count, and only that player's ring is
            // told.
            if (damageSource.method_5529() instanceof class_1657 killer
                    && RingAbilityHandler.getWornRing(killer).method_7909() instanceof RingItem ring)
                ring.onKill(killer, entity);
        });

        // Reincarnation Ring is kept instead of dropped
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, damageSource, damageAmount) -> {
            // ALLOW_DEATH fires before the death is carried out, so the ring leaves the slot
            // before inventories drop. Returning true never blocks the death itself.
            if (entity instanceof class_3222 player
                    && RingAbilityHandler.getWornRing(player).method_7909() instanceof ReincarnationRing)
                ReincarnationHandler.onPlayerDeath(player);
            return true;
        });

        // Time Stop: hold frozen entities in place
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            // Every entity in every world is scanned on every tick, so the cost grows with entity
            // count.
            for (class_1297 entity : world.method_27909()) {
                if (entity instanceof class_1309 living && WatcherRing.isFrozen(living)) {
                    // Velocity is zeroed on each tick while the entity is frozen, which holds it
                    // in place.
                    living.method_18799(class_243.field_1353);
                    WatcherRing.decrementFreeze(living.method_5628());
                }
            }
        });
    }
}
