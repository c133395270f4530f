/*
 * Adds the ring slot to the player's inventory screen and takes over shift-click moves involving
 * it. The slot is appended after construction. onQuickMove then finds it by scanning for the first
 * slot backed by a RingInventory, moves stacks out of it into the main inventory range, and moves
 * ring-tagged stacks into it. Setting a return value cancels the vanilla logic, and every case
 * that sets none falls through to vanilla.
 */
package name.modid.mixin;

import name.modid.Text.ModComponentTypes;
import name.modid.gui.SurvivalRingSlot;
import name.modid.util.IRingPlayerEntity;
import name.modid.util.RingInventory;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3917;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1723.class)
public abstract class PlayerEntityScreenHandlerMixin extends class_1703 {
    protected PlayerEntityScreenHandlerMixin(class_3917<?> type, int syncId) {
        super(type, syncId);
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    private void addRingSlot(class_1661 inventory, boolean onServer, class_1657 owner, CallbackInfo ci) {
        // Players that do not implement IRingPlayerEntity get no ring slot; onQuickMove then finds
        // none and leaves the move to vanilla.
        if (owner instanceof IRingPlayerEntity ringPlayerEntity) {
            class_1263 ringInv = ringPlayerEntity.getRingInventory();
            // Ring slot at x=77, y=44
            this.method_7621(new SurvivalRingSlot(ringInv, 0, 77, 44));
        }
    }

    @Inject(method = "method_7601", at = @At("HEAD"), cancellable = true)
    public void onQuickMove(class_1657 player, int index, CallbackInfoReturnable<class_1799> cir) {
        class_1735 slot = this.field_7761.get(index);

        if (slot == null || !slot.method_7681())
            return;

        class_1799 stack = slot.method_7677();
        // method_7616 shrinks the stack in place, so this copy is what gets returned to describe
        // the move on success.
        class_1799 originalStack = stack.method_7972();

        // The ring slot is located by scanning because it is appended after all vanilla slots
        // rather than sitting at a fixed index.
        int ringSlotIndex = -1;
        for (int i = 0; i < this.field_7761.size(); i++) {
            if (this.field_7761.get(i).field_7871 instanceof RingInventory) {
                ringSlotIndex = i;
                break;
            }
        }

        if (ringSlotIndex == -1)
            return;

        if (index == ringSlotIndex) {
            // Moving OUT of ring slot -> To main inventory (9-45)
            if (!this.method_7616(stack, class_1723.field_30808, class_1723.field_30811, true)) {
                // If nothing fits, returning empty cancels the move and leaves the ring where it
                // is.
                cir.setReturnValue(class_1799.field_8037);
            } else {
                // Standard slot leftover logic
                if (stack.method_7960()) {
                    // An emptied slot is cleared, otherwise the slot is marked changed.
                    // method_7667 then runs the slot's take handling with the moved stack.
                    slot.method_53512(class_1799.field_8037);
                } else {
                    slot.method_7668();
                }
                slot.method_7667(player, stack);
                cir.setReturnValue(originalStack);
            }
        } else if (stack.method_57826(ModComponentTypes.IS_RING)) {
            // Moving INTO ring slot -> If is ring
            if (this.method_7616(stack, ringSlotIndex, ringSlotIndex + 1, false)) {
                if (stack.method_7960()) {
                    slot.method_53512(class_1799.field_8037);
                } else {
                    slot.method_7668();
                }
                slot.method_7667(player, stack);
                cir.setReturnValue(originalStack);
            }
        }
    }
}
