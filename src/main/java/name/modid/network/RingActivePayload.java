/*
 * Defines a network packet type with no fields, identified as elysium:ring_active. Its codec is
 * built from one empty instance made once, which fits a record that carries no data. method_56479
 * returns ID, which ties every instance to that identifier.
 */
package name.modid.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record RingActivePayload() implements class_8710 {
    public static final class_8710.class_9154<RingActivePayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("elysium", "ring_active"));

    public static final class_9139<class_9129, RingActivePayload> CODEC =
            class_9139.method_56431(new RingActivePayload());

    @Override
    public class_8710.class_9154<RingActivePayload> method_56479() {
        return ID;
    }
}
