// Stand-in for Minecraft's class_3675 (InputUtil): keys by type and code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3675 {
    public enum class_307 {
        field_1668; // KEYSYM

        private final Map<Integer, class_306> keys = new HashMap<>();

        public class_306 method_1447(int code) { return keys.computeIfAbsent(code, c -> new class_306()); }
    }

    // One instance per type and code, made by method_1447
    public static final class class_306 {
        private class_306() {
        }
    }
}
