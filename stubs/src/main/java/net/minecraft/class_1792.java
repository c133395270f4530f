// Stand-in for Minecraft's class_1792 (Item): its settings, default components and tooltip hook.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_1792 implements class_1935 {
    final Map<class_9331<?>, Object> components;
    final int maxCount;
    final int maxDamage;
    final class_1304 equipmentSlot;
    private final String translationKey;

    public class_1792(class_1793 settings) {
        this.components = settings.components;
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.equipmentSlot = settings.equipmentSlot;
        class_2960 id = settings.key == null ? null : settings.key.method_29177();
        // Without a registry key this stub falls back to a placeholder translation key, whereas
        // Minecraft fails when the item id is not set.
        this.translationKey = id == null ? "item.unregistered" : "item." + id.toString().replace(':', '.');
    }

    @Override
    public class_1792 method_8389() { return this; }
    public class_1799 method_7854() { return new class_1799(this); }
    public String method_7876() { return translationKey; }

    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? translationKey : id.toString();
    }

    public static class class_1793 {
        private final Map<class_9331<?>, Object> components = new HashMap<>();
        private int maxCount = 64;
        private int maxDamage;
        private class_1304 equipmentSlot;
        private class_5321<class_1792> key;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_63682(class_1304 slot) {
            this.equipmentSlot = slot;
            return this;
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }
    }

    public interface class_9635 {
        class_9635 field_51353 = new class_9635() { };
    }
}
