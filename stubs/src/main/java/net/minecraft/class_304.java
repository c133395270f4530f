// Stand-in for Minecraft's class_304 (KeyBinding): key presses counted per binding.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<class_3675.class_306, class_304> KEY_TO_BINDINGS = new HashMap<>();
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        // Translation key and category are dropped here; Minecraft keeps both.
        KEY_TO_BINDINGS.put(type.method_1447(code), this);
    }

    public static void method_1420(class_3675.class_306 key) {
        class_304 binding = KEY_TO_BINDINGS.get(key);
        if (binding != null)
            binding.timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0)
            return false;
        timesPressed--;
        return true;
    }

    public record class_11900(class_2960 id) {
    }
}
