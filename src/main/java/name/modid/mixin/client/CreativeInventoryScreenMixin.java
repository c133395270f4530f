package name.modid.mixin.client;

import name.modid.client.gui.CreativeRingSlot;
import name.modid.gui.SurvivalRingSlot;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_465;
import net.minecraft.class_481;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_481.class)
public abstract class CreativeInventoryScreenMixin extends class_465<class_481.class_483> {

	public CreativeInventoryScreenMixin(class_481.class_483 handler, class_1661 inventory, class_2561 title) {
		super(handler, inventory, title);
	}

	/**
	 * Every size() call on a class_2371 inside method_2466 is replaced, so each one reports 46
	 * whatever the list actually holds.
	 */
	@Redirect(at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2371;size()I"), method = "method_2466")
	private int size(class_2371<class_1799> list) {
		return 46;
	}
	
	@Inject(method = "method_2466", at = @At("TAIL"))
	private void addRingSlot(class_1761 group, CallbackInfo ci) {
		// The registry lookup is compared by reference, so the ring slot is considered only for
		// this one group. Any other group leaves the handler unchanged.
		if(group == class_7923.field_44687.method_29107(class_7706.field_40206)) {
			// If the handler, the client or its player is missing, the method returns without
			// adding anything.
			if(field_2797 == null || field_22787 == null || field_22787.field_1724 == null) {
				return;
			}
			// Finds the handler slot backed by the player's inventory at index
			// class_1661.field_30639. It serves only as a precondition; its position is never
			// read.
			class_1735 shieldSlot = null;
			for(class_1735 s : field_2797.field_7761) {
				if(s.field_7871 == field_22787.field_1724.method_31548() && s.method_34266() == class_1661.field_30639) {
					shieldSlot = s;
					break;
				}
			}
			SurvivalRingSlot survivalRingSlot = null;
			// The ring slot comes from the player's handler, not this screen's handler, so the
			// creative slot wraps that same SurvivalRingSlot object.
			for(class_1735 s : field_22787.field_1724.field_7498.field_7761) {
				if(s instanceof SurvivalRingSlot rs) {
					survivalRingSlot = rs;
					break;
				}
			}
			if(shieldSlot == null || survivalRingSlot == null) {
				return;
			}
			// These fixed coordinates are passed straight to the CreativeRingSlot constructor.
			int x = 15;
			int y = 19;
			// If method_2466 runs again for this group, this scan finds the CreativeRingSlot that
			// already wraps the same SurvivalRingSlot, so no second copy is appended.
			boolean alreadyAdded = false;
			for(class_1735 s : field_2797.field_7761) {
				if(s instanceof CreativeRingSlot crs && crs.getSlot() == survivalRingSlot) {
					alreadyAdded = true;
					break;
				}
			}
			if(!alreadyAdded) {
				CreativeRingSlot creativeSlot = new CreativeRingSlot(survivalRingSlot, survivalRingSlot.method_34266(), x, y);
				((ScreenHandlerAccessor) field_2797).invokeAddSlot(creativeSlot);
			}
		}
	}
}
