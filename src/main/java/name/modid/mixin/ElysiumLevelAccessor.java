/*
 * Exposes the world's field_9236 boolean, which the rings check so that their effects run only on
 * the server.
 */
package name.modid.mixin;

import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1937.class)
public interface ElysiumLevelAccessor {
    @Accessor("field_9236")
    boolean getIsClientSide();
}
