// Stand-in for Minecraft's class_1269 (ActionResult).
package net.minecraft;

public interface class_1269 {
    class_9859 field_5811 = new class_9859(); // PASS

    record class_9859() implements class_1269 {
    }
}
