package name.modid.mixin.client;

import name.modid.gui.IRingSlot;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1735;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public abstract class HandledScreenMixin {
	
	@Inject(at = @At("HEAD"), method = "method_2385")
	private void drawRingSlotBackground(class_332 context, class_1735 slot, int mouseX, int mouseY, CallbackInfo ci) {
		if (slot instanceof IRingSlot ringSlot) {
			class_2960 texture = ringSlot.getRingBackgroundIdentifier();
			if (texture != null) {
				int x = slot.field_7873;
				int y = slot.field_7872;
				
				// Draw a framed rectangle around the slot to make it visible
				int borderSize = 1;
				context.method_25294(x - borderSize, y - borderSize, x + 16 + borderSize, y + 16 + borderSize, 0x8B8B8BFF); // Semi-transparent fill
				// Dark top and left edges
				context.method_25294(x - borderSize, y - borderSize, x + 16 + borderSize, y, 0xFF373737); // Top
				context.method_25294(x - borderSize, y - borderSize, x, y + 16 + borderSize, 0xFF373737); // Left
				// White bottom and right edges
				context.method_25294(x - borderSize, y + 17, x + 17 + borderSize, y + 17 + borderSize, 0xFFFFFFFF); // Bottom
				context.method_25294(x + 17, y - borderSize, x + 17 + borderSize, y + 17 + borderSize, 0xFFFFFFFF); // Right
				
				// Gray slot background, like vanilla slots
				context.method_25294(x, y, x + 16, y + 16, 0xFF8B8B8B);
				
				// Only when the slot is EMPTY (no item in it)
				if (!slot.method_7681()) {
					// Draw the ring background texture
					context.method_70845(texture, x, y, 16, 16, 0.0F, 0.0F, 1.0F, 1.0F);
				}
			}
		}
	}
	
}
