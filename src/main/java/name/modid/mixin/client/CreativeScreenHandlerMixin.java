/*
 * Replaces quick-move (method_7601) at its head for the class_481.class_483 handler. Stacks are
 * routed between the first slot backed by a RingInventory and the player inventory ranges defined
 * in class_1723. The branches are tried in order: out of the ring slot, ring items into it,
 * equipment slots, then the two inventory ranges in either direction. Each branch calls
 * method_7616 on a target range. On success it updates the source slot, calls method_7667 and
 * cancels with a copy of the original stack. If nothing is moved, no return value is set and the
 * vanilla logic runs.
 */
package name.modid.mixin.client;

import name.modid.Text.ModComponentTypes;
import name.modid.util.RingInventory;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3917;
import net.minecraft.class_481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_481.class_483.class)
public abstract class CreativeScreenHandlerMixin extends class_1703 {
	
	protected CreativeScreenHandlerMixin(class_3917<?> type, int syncId) {
		super(type, syncId);
	}

	@Inject(method = "method_7601", at = @At("HEAD"), cancellable = true)
	private void onQuickMove(class_1657 player, int index, CallbackInfoReturnable<class_1799> cir) {
		class_1735 slot = this.field_7761.get(index);
		if (slot != null && slot.method_7681()) {
			class_1799 stack = slot.method_7677();
			// The copy is taken before moving, because method_7616 shrinks stack in place. A
			// successful branch returns this untouched copy.
			class_1799 originalStack = stack.method_7972();
			
			class_1735 ringSlot = null;
			int ringSlotIndex = -1;
			// Only the first RingInventory-backed slot is used, and its list index gives a
			// one-slot target range, ringSlotIndex to ringSlotIndex + 1.
			for (int i = 0; i < this.field_7761.size(); i++) {
				class_1735 s = this.field_7761.get(i);
				if (s.field_7871 instanceof RingInventory) {
					ringSlot = s;
					ringSlotIndex = i;
					break;
				}
			}
			
			// With no ring slot, or a ring slot whose x is Integer.MIN_VALUE, the method returns
			// without a value and vanilla quick-move handles the click.
			if (ringSlot == null || ringSlot.field_7873 == Integer.MIN_VALUE) {
				return;
			}
			
			// Moving out of the ring slot searches field_30808 to field_30811 in reverse. A failed
			// move still cancels, returning EMPTY.
			if (index == ringSlotIndex) {
				if (this.method_7616(stack, class_1723.field_30808, class_1723.field_30811, true)) {
					if (stack.method_7960()) {
						// An emptied stack is replaced with EMPTY through method_53512; otherwise
						// method_7668 is called. Every branch below repeats this pattern.
						slot.method_53512(class_1799.field_8037);
					} else {
						slot.method_7668();
					}
					slot.method_7667(player, stack);
					cir.setReturnValue(originalStack);
				} else {
					cir.setReturnValue(class_1799.field_8037);
				}
				return;
			}
			
			// Only stacks with the IS_RING component try the ring slot. If that move fails, they
			// fall through to the equipment and inventory branches.
			if (stack.method_57826(ModComponentTypes.IS_RING)) {
				if (this.method_7616(stack, ringSlotIndex, ringSlotIndex + 1, false)) {
					if (stack.method_7960()) {
						slot.method_53512(class_1799.field_8037);
					} else {
						slot.method_7668();
					}
					slot.method_7667(player, stack);
					cir.setReturnValue(originalStack);
					return;
				}
			}
			
			class_1304 equipmentSlot = player.method_32326(stack);
			if (equipmentSlot.method_5925() == class_1304.class_1305.field_6178) {
				// The equipment slot's method_5927 value maps to a one-slot range: 3 gives index
				// 5, and 0 gives index 8.
				int i = 8 - equipmentSlot.method_5927();
				if (this.method_7616(stack, i, i + 1, false)) {
					if (stack.method_7960()) {
						slot.method_53512(class_1799.field_8037);
					} else {
						slot.method_7668();
					}
					slot.method_7667(player, stack);
					cir.setReturnValue(originalStack);
					return;
				}
			} else if (equipmentSlot == class_1304.field_6171) {
				// A field_6171 item targets the single slot at field_30812.
				if (this.method_7616(stack, class_1723.field_30812, class_1723.field_30812 + 1, false)) {
					if (stack.method_7960()) {
						slot.method_53512(class_1799.field_8037);
					} else {
						slot.method_7668();
					}
					slot.method_7667(player, stack);
					cir.setReturnValue(originalStack);
					return;
				}
			}
			
			// Stacks in field_30808 to field_30809 move to field_30810 to field_30811, and the
			// reverse. An index in neither range ends without a return value, so vanilla runs.
			if (index >= class_1723.field_30808 && index < class_1723.field_30809) {
				if (this.method_7616(stack, class_1723.field_30810, class_1723.field_30811, false)) {
					if (stack.method_7960()) {
						slot.method_53512(class_1799.field_8037);
					} else {
						slot.method_7668();
					}
					slot.method_7667(player, stack);
					cir.setReturnValue(originalStack);
					return;
				}
			} else if (index >= class_1723.field_30810 && index < class_1723.field_30811) {
				if (this.method_7616(stack, class_1723.field_30808, class_1723.field_30809, false)) {
					if (stack.method_7960()) {
						slot.method_53512(class_1799.field_8037);
					} else {
						slot.method_7668();
					}
					slot.method_7667(player, stack);
					cir.setReturnValue(originalStack);
					return;
				}
			}
		}
	}

}
