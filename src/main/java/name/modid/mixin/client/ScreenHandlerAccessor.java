/*
 * Lets client code call method_7621 on any class_1703 instance by casting it to this interface.
 */
package name.modid.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1703;
import net.minecraft.class_1735;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Loaded only in the client environment.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_1703.class)
public interface ScreenHandlerAccessor {
	/**
	 * Mixin generates the body, which forwards the slot to method_7621 and returns that method's
	 * result.
	 */
	@Invoker("method_7621")
	class_1735 invokeAddSlot(class_1735 slot);
}
