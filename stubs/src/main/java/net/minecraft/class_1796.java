// Stand-in for Minecraft's class_1796 (ItemCooldownManager): ticks left per item, counted down each tick.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    /**
     * Keyed by item, not Minecraft's cooldown group.
     */
    private final Map<class_1792, Integer> cooldowns = new HashMap<>();

    public boolean method_7904(class_1799 stack) { return cooldowns.containsKey(stack.method_7909()); }

    public void method_62835(class_1799 stack, int duration) {
        if (duration > 0)
            cooldowns.put(stack.method_7909(), duration);
    }

    public void method_7903() {
        cooldowns.replaceAll((item, ticks) -> ticks - 1);
        cooldowns.values().removeIf(ticks -> ticks <= 0);
    }
}
