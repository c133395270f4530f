/*
 * Provides setters for a slot's field_7873 and field_7872, with @Mutable allowing writes to those
 * final fields.
 */
package name.modid.mixin;

import net.minecraft.class_1735;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1735.class)
public interface SlotAccessor {
    @Accessor("field_7873")
    @Mutable
    void setX(int x);

    @Accessor("field_7872")
    @Mutable
    void setY(int y);
}
