/*
 * Registers a data component type under the id elysium:is_ring, which marks an item stack as a
 * ring. The registration runs in the static initializer when the class first loads, so initialize,
 * which only logs, is there to force that load during startup.
 */
package name.modid.Text;

import name.modid.Elysium;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3902;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModComponentTypes {
    // Marks an item stack as a ring (ring slot accepts only these)
    public static final class_9331<class_3902> IS_RING = class_2378.method_10230(class_7923.field_49658,
            class_2960.method_60655("elysium", "is_ring"),
            class_9331.<class_3902>method_57873().method_57881(class_3902.field_51563).method_57880());

    public static void initialize() {
        Elysium.LOGGER.info("Registering Mod Components for elysium");
    }
}
