/*
 * Contract for player entities that carry a ring inventory, whose slot 0 holds the worn ring. It
 * also covers a cached copy of the ring, used to detect changes, and the NBT read and write of
 * that state.
 */
package name.modid.util;

import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

public interface IRingPlayerEntity {
    class_1277 getRingInventory();

    class_1799 getCachedRing();

    void setCachedRing(class_1799 stack);

    void writeRingNbt(class_2487 compound);

    void readRingNbt(class_2487 compound);
}
