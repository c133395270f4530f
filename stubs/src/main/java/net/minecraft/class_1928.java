// Stand-in for Minecraft's class_1928 (GameRules): boolean rules, all off at first; only keepInventory is named.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_1928 {
    public static final class_4313<class_4310> field_19389 = new class_4313<>(class_4310::new); // KEEP_INVENTORY
    private final Map<class_4313<?>, class_4315<?>> rules = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_4315<T>> T method_20746(class_4313<T> key) { return (T) rules.computeIfAbsent(key, k -> key.factory.get()); }
    public boolean method_8355(class_4313<class_4310> key) { return method_20746(key).method_20753(); }

    public static final class class_4313<T extends class_4315<T>> {
        private final Supplier<T> factory;

        class_4313(Supplier<T> factory) { this.factory = factory; }
    }

    public abstract static class class_4315<T extends class_4315<T>> {
    }

    public static class class_4310 extends class_4315<class_4310> {
        private boolean value;

        public boolean method_20753() { return value; }
        /**
         * Only stores the value, while Minecraft's also runs the rule's change callback with the
         * server.
         */
        public void method_20758(boolean value, MinecraftServer server) { this.value = value; }
    }
}
