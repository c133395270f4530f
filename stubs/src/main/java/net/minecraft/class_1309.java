// Stand-in for Minecraft's class_1309 (LivingEntity): health, attributes, status effects, equipment,
// blocking, knockback, damage and death (with Fabric API's ALLOW_DEATH and AFTER_DEATH events).
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private boolean dead;
    public boolean field_6252; // handSwinging
    protected class_1799 field_6277 = class_1799.field_8037; // activeItemStack

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        for (class_6880<class_1320> attribute : class_5134.ALL)
            attributes.put(attribute, new class_1324(attribute, instance -> method_6033(health)));
        health = method_6063();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Expired effects are dropped with no removal callback, unlike Minecraft, which notifies
        // the entity.
        effects.values().removeIf(effect -> !effect.method_5585(this, () -> { }));
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.get(attribute); }
    public double method_26825(class_6880<class_1320> attribute) { return attributes.get(attribute).method_6194(); }
    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
    public float method_6063() { return (float) method_26825(class_5134.field_23716); }

    public void method_6025(float amount) {
        if (health > 0)
            method_6033(health + amount);
    }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }
    @Override
    public boolean method_5863() { return !method_31481(); }

    public boolean method_6092(class_1293 effect) {
        // An effect of the same type is replaced outright and success is always reported;
        // Minecraft merges by amplifier and duration and can refuse the effect.
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }
    public boolean method_6016(class_6880<class_1291> effect) { return effects.remove(effect) != null; }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
    public class_1799 method_6079() { return method_6118(class_1304.field_6171); }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public class_1304 method_32326(class_1799 stack) {
        class_1304 slot = stack.method_7909().equipmentSlot;
        return slot == null ? class_1304.field_6173 : slot;
    }

    public void method_6019(class_1268 hand) {
        field_6277 = hand == class_1268.field_5808 ? method_6047() : method_6079();
    }

    public boolean method_6039() { return field_6277.method_7909() instanceof class_1819; }

    public void method_6005(double strength, double x, double z) {
        // Knockback resistance does not scale strength here as it does in Minecraft.
        double length = Math.sqrt(x * x + z * z);
        if (length < 1.0E-5)
            return;
        class_243 v = method_18798();
        method_18799(new class_243(v.field_1352 / 2 - x / length * strength, Math.min(0.4, v.field_1351 / 2 + strength),
                v.field_1350 / 2 - z / length * strength));
    }

    public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
        if (stack.method_7960())
            return null;
        class_1542 item = new class_1542(method_73183(), method_23317(), method_23323(0.85) - 0.3, method_23321(), stack);
        item.method_6982(40);
        method_73183().method_8649(item);
        return item;
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (!method_5805())
            return false;
        method_6033(health - amount);
        if (health <= 0 && ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount))
            method_6078(source);
        return true;
    }

    public void method_6078(class_1282 source) {
        if (dead)
            return;
        dead = true;
        if (method_73183() instanceof class_3218 world)
            method_16078(world);
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
    }

    protected void method_16078(class_3218 world) {
    }
}
