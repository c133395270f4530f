// Stand-in for Minecraft's class_1799 (ItemStack): an item, a count and damage, with its codecs.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0); // EMPTY

    // OPTIONAL_CODEC: {id, count, damage}, or an empty map for the empty stack
    public static final Codec<class_1799> field_49266 = new Codec<>() {
        @SuppressWarnings("unchecked")
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_1799 stack) {
            // The ops argument is ignored and a Java map is always cast to T, where Minecraft
            // encodes through ops.
            Map<String, Object> map = new LinkedHashMap<>();
            if (!stack.method_7960()) {
                map.put("id", class_7923.field_41178.method_10221(stack.item).toString());
                map.put("count", stack.count);
                map.put("damage", stack.damage);
            }
            return DataResult.success((T) map);
        }

        public <T> DataResult<class_1799> parse(DynamicOps<T> ops, T input) {
            if (!(input instanceof Map<?, ?> map))
                return DataResult.error(() -> "Not a map: " + input);
            if (!map.containsKey("id"))
                return DataResult.success(field_8037);
            class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60654((String) map.get("id")));
            if (item == null)
                return DataResult.error(() -> "Unknown item: " + map.get("id"));
            class_1799 stack = new class_1799(item, ((Number) map.get("count")).intValue());
            stack.damage = ((Number) map.get("damage")).intValue();
            return DataResult.success(stack);
        }
    };

    // OPTIONAL_PACKET_CODEC: the item id ("" when empty), then count and damage
    public static final class_9139<class_9129, class_1799> field_49268 = new class_9139<>() {
        public class_1799 decode(class_9129 buf) {
            // This layout is the stub's own; Minecraft writes the count first, zero for empty,
            // then the item as a registry entry and its component changes.
            String id = buf.method_19772();
            if (id.isEmpty())
                return field_8037;
            class_1799 stack = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(id)), buf.method_10816());
            stack.damage = buf.method_10816();
            return stack;
        }

        public void encode(class_9129 buf, class_1799 stack) {
            if (stack.method_7960()) {
                buf.method_10814("");
                return;
            }
            buf.method_10814(class_7923.field_41178.method_10221(stack.item).toString());
            buf.method_10804(stack.count).method_10804(stack.damage);
        }
    };

    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }

    public class_1799 method_7971(int amount) {
        class_1799 split = method_7972();
        split.count = Math.min(amount, count);
        count -= split.count;
        return split;
    }

    public class_1799 method_7972() {
        if (method_7960())
            return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        return copy;
    }

    public int method_7914() { return method_7909().maxCount; }
    public boolean method_7946() { return method_7914() > 1; }
    public int method_7936() { return method_7909().maxDamage; }
    public boolean method_7986() { return method_7936() > 0 && damage > 0; }
    public int method_7919() { return damage; }
    public void method_7974(int damage) { this.damage = Math.max(0, Math.min(damage, method_7936())); }
    /**
     * Only the item's default components are checked, since a stack here carries none of its own,
     * unlike Minecraft.
     */
    public boolean method_57826(class_9331<?> type) { return method_7909().components.containsKey(type); }
    public class_2561 method_7964() { return class_2561.method_43471(method_7909().method_7876()); }

    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(method_7964());
        method_7909().method_67187(this, context, class_10712.field_56318, lines::add, type);
        return lines;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        // Only item and damage are compared; Minecraft compares every component.
        return a.method_7909() == b.method_7909() && a.damage == b.damage;
    }

    public static boolean method_7973(class_1799 a, class_1799 b) {
        return a == b || a.method_7947() == b.method_7947() && method_31577(a, b);
    }

    @Override
    public String toString() { return method_7947() + " " + method_7909(); }
}
