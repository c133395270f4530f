/*
 * After method_2380 runs on a class_465 screen, draws a plain "Ring Slot" tooltip at the mouse. It
 * appears only when the hovered slot field_2787 is empty and backed by a RingInventory.
 */
package name.modid.mixin.client;

import name.modid.util.RingInventory;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public abstract class RingSlotTooltipMixin {

	/**
	 * The hovered slot shadowed from the screen. It may be null, so it is checked first below.
	 */
	@Shadow @Nullable protected class_1735 field_2787;

	/**
	 * Injected at TAIL, so the tooltip is drawn after the rest of method_2380 has run.
	 */
	@Inject(method = "method_2380", at = @At("TAIL"))
	private void renderRingSlotTooltip(class_332 context, int mouseX, int mouseY, CallbackInfo ci) {
		// If the hovered slot is a ring slot and is empty, show a custom tooltip
		if (field_2787 != null && 
		    !field_2787.method_7681() && 
		    field_2787.field_7871 instanceof RingInventory) {
			// method_43470 builds literal, untranslated text, drawn with the client's text
			// renderer field_1772.
			context.method_51438(class_310.method_1551().field_1772, class_2561.method_43470("Ring Slot"), mouseX, mouseY);
		}
	}
}
