/*
 * Hooks the return of class_3324's method_14556, so that ReincarnationHandler receives the
 * class_3222 that method returns, along with the keepEverything flag it was called with.
 */
package name.modid.mixin;

import name.modid.util.ReincarnationHandler;

import net.minecraft.class_1297;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3324.class)
public class PlayerManagerMixin {

    /**
     * Injecting at RETURN runs the handler after method_14556 has produced its result, so
     * cir.getReturnValue() holds the returned entity, which need not be the player argument.
     */
    @Inject(method = "method_14556", at = @At("RETURN"))
    private void onRespawn(class_3222 player, boolean keepEverything,
            class_1297.class_5529 reason,
            CallbackInfoReturnable<class_3222> cir) {
        // Handle reincarnation restoration after respawn
        class_3222 newPlayerEntity = cir.getReturnValue();
        ReincarnationHandler.onPlayerRespawn(newPlayerEntity, keepEverything);
    }
}
