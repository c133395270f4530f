// Stand-in for Minecraft's class_1324 (EntityAttributeInstance): base value and modifiers, vanilla formula.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_1324 {
    private final Consumer<class_1324> updateCallback;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public class_1324(class_6880<class_1320> type, Consumer<class_1324> updateCallback) {
        this.updateCallback = updateCallback;
        this.baseValue = type.comp_349().method_6169();
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
        updateCallback.accept(this);
    }

    public boolean method_6196(class_2960 id) { return modifiers.containsKey(id); }

    public void method_26835(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.comp_2447(), modifier) != null)
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        updateCallback.accept(this);
    }

    /**
     * Persistent and temporary modifiers behave the same here; Minecraft also saves persistent
     * ones.
     */
    public void method_26837(class_1322 modifier) { method_26835(modifier); }

    public boolean method_6200(class_2960 id) {
        boolean removed = modifiers.remove(id) != null;
        if (removed)
            updateCallback.accept(this);
        return removed;
    }

    // (base + sum of ADD_VALUE) * (1 + sum of ADD_MULTIPLIED_BASE) * product of (1 + ADD_MULTIPLIED_TOTAL)
    public double method_6194() {
        double add = baseValue, base = 1, total = 1;
        for (class_1322 m : modifiers.values()) {
            switch (m.comp_2450()) {
                case field_6328 -> add += m.comp_2449();
                case field_6330 -> base += m.comp_2449();
                case field_6331 -> total *= 1 + m.comp_2449();
            }
        }
        // The result is not clamped to the attribute's range, as Minecraft does.
        return add * base * total;
    }
}
