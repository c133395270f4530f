/*
 * Gives each player a lazily built ring inventory and keeps its slot 0 in step with clients. On
 * each server tick the slot is compared with the last sent snapshot, and a RingSyncPayload goes
 * out only when they differ; RingAbilityHandler runs after that. On death the ring slots are
 * dropped unless a game rule prevents it. Damage reaching method_64397 is first passed through
 * RingAbilityHandler.onPlayerDamage.
 */
package name.modid.mixin;

import name.modid.Elysium;
import name.modid.network.RingSyncPayload;
import name.modid.util.IRingPlayerEntity;
import name.modid.util.RingAbilityHandler;
import name.modid.util.RingInventory;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1277;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 implements IRingPlayerEntity {
    protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * Only stored and returned through the getter and setter; nothing in this mixin updates it
     * from the inventory.
     */
    @Unique
    private class_1799 cachedRing = class_1799.field_8037;

    // Lazily created ring inventory wrapper
    @Unique
    private RingInventory ringInventoryWrapper;

    // Track what we last sent to avoid spamming
    @Unique
    private class_1799 lastSyncedRing = class_1799.field_8037;

    @Override
    public class_1277 getRingInventory() {
        // Built on first access so the wrapper gets the fully constructed player. Later calls
        // return the same instance, so slot contents last for the whole life of the entity.
        if (ringInventoryWrapper == null) {
            ringInventoryWrapper = new RingInventory((class_1657) (Object) this);
        }
        return ringInventoryWrapper;
    }

    @Override
    public class_1799 getCachedRing() {
        return cachedRing;
    }

    @Override
    public void setCachedRing(class_1799 stack) {
        this.cachedRing = stack;
    }

    @Unique
    public void syncRing() {
        // Only server worlds send packets, so calls on the client return immediately.
        if (!(this.method_73183() instanceof class_3218))
            return;

        class_1277 inv = getRingInventory();
        class_1799 currentStack = inv.method_5438(0);

        // Create payload
        var payload = new RingSyncPayload(this.method_5628(), currentStack);

        // Broadcast to trackers AND self
        for (class_3222 player : PlayerLookup.tracking(this)) {
            ServerPlayNetworking.send(player, payload);
        }
        if ((Object) this instanceof class_3222 self) {
            ServerPlayNetworking.send(self, payload);
        }

        // Stores a copy, so later changes to the live stack still compare as different in
        // tickRings and trigger a new sync.
        lastSyncedRing = currentStack.method_7972();
    }

    /**
     * Makes the startup log line appear once per player object. It runs before the server check,
     * so it logs on both sides.
     */
    private boolean hasLoggedTick = false;

    @Override
    public void writeRingNbt(class_2487 compound) {
    }

    @Override
    public void readRingNbt(class_2487 compound) {
    }

    @Inject(method = "method_5773", at = @At("TAIL"))
    public void tickRings(CallbackInfo ci) {
        if (!hasLoggedTick) {
            Elysium.LOGGER.info("Elysium PlayerEntityMixin ticking for " + this.method_5477().getString());
            hasLoggedTick = true;
        }

        if (!(this.method_73183() instanceof class_3218))
            return;

        // Sync only when the ring stack changed since the last sync
        class_1799 currentStack = getRingInventory().method_5438(0);
        // An empty slot matches the initial empty snapshot, so nothing is sent until the slot
        // contents change.
        if (!class_1799.method_7973(currentStack, lastSyncedRing)) {
            syncRing();
        }

        // Runs on every server tick after any sync, whether or not the ring changed.
        RingAbilityHandler.onPlayerEntityTick((class_1657) (Object) this);
    }

    @Inject(method = "method_16078", at = @At("TAIL"))
    public void dropRing(CallbackInfo ci) {
        // Skips client worlds, and skips worlds where the game rule field_19389 is on, in which
        // case the ring stays in its slot.
        if (!(this.method_73183() instanceof class_3218 sw) || sw.method_64395().method_8355(class_1928.field_19389))
            return;
        // Drop ring on death
        class_1277 inv = getRingInventory();
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);
            if (!stack.method_7960()) {
                // Each non-empty slot is dropped and then cleared, so the same stack cannot be
                // dropped a second time.
                this.method_7329(stack, true, false);
                inv.method_5447(i, class_1799.field_8037); // Clear ring slot
            }
        }
    }

    /**
     * At HEAD with argsOnly, the float argument is replaced before the target method's body reads
     * it. amount and originalAmount both hold the incoming value here, and the handler's return
     * value is used from then on.
     */
    @ModifyVariable(method = "method_64397", at = @At("HEAD"), argsOnly = true)
    private float modifyDamageAmount(float amount, class_3218 world,
            class_1282 source, float originalAmount) {
        return RingAbilityHandler.onPlayerDamage((class_1657) (Object) this, source, amount);
    }
}
