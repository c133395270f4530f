// Stand-in for Minecraft's class_1297 (Entity): id, UUID, world, position, rotation, velocity, age, fire
// and Fabric's data attachments (which Fabric API adds to every entity).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.server.MinecraftServer;

public abstract class class_1297 implements AttachmentTarget {
    private static int nextId;
    private final class_1299<?> type;
    private final class_1937 world;
    private int id = ++nextId;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yaw;
    private class_243 velocity = class_243.field_1353;
    private int fireTicks;
    private boolean removed;
    protected final class_5819 field_5974 = class_5819.method_43047(); // random
    final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    public int field_6012; // age
    public float field_6017; // fallDistance
    public boolean field_64356; // velocityModified

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public abstract boolean method_64397(class_3218 world, class_1282 source, float amount);

    /**
     * Ticking here only counts age and burns fire ticks down; Minecraft's entity tick also deals
     * fire damage and does much more.
     */
    public void method_5773() {
        field_6012++;
        if (fireTicks > 0)
            fireTicks--;
    }

    public int method_5628() { return id; }
    public void method_5838(int id) { this.id = id; }
    public UUID method_5667() { return uuid; }
    public void method_5826(UUID uuid) { this.uuid = uuid; }
    public class_1937 method_73183() { return world; }
    public MinecraftServer method_5682() { return world instanceof class_3218 sw ? sw.method_8503() : null; }
    public class_2561 method_5477() { return class_2561.method_43471("entity.minecraft." + type.name); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23323(double heightScale) { return y + type.height * heightScale; }
    public float method_17681() { return type.width; }
    public float method_17682() { return type.height; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_238 method_5829() {
        double w = type.width / 2.0;
        return new class_238(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    /**
     * Eye height is always 0.85 of the type's height here, while Minecraft takes it from the
     * entity's own dimensions.
     */
    public class_243 method_33571() { return new class_243(x, y + type.height * 0.85, z); }
    public void method_36456(float yaw) { this.yaw = yaw; }

    // Unit vector of where the entity looks (level, yaw in degrees)
    public class_243 method_5720() {
        // No pitch is kept, so y is always 0; Minecraft's rotation vector also tilts by pitch.
        double w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w), 0, Math.cos(w));
    }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public int method_20802() { return fireTicks; }
    public void method_20803(int fireTicks) { this.fireTicks = fireTicks; }
    public void method_5639(float seconds) { fireTicks = Math.max(fireTicks, (int) Math.floor(seconds * 20)); }
    public boolean method_5805() { return !removed; }
    public boolean method_31481() { return removed; }

    public void method_5650(class_5529 reason) {
        removed = true;
        world.entities.remove(this);
    }

    public boolean method_7325() { return false; }
    public boolean method_5863() { return false; }
    public class_8109 method_48923() { return world.method_48963(); }
    public class_5819 method_59922() { return field_5974; }

    @Override
    @SuppressWarnings("unchecked")
    public <A> A getAttached(AttachmentType<A> type) { return (A) attachments.get(type); }

    @Override
    @SuppressWarnings("unchecked")
    public <A> A setAttached(AttachmentType<A> type, A value) {
        return (A) (value == null ? attachments.remove(type) : attachments.put(type, value));
    }

    @Override
    public String toString() { return getClass().getSimpleName() + "[" + method_5477().getString() + " #" + id + "]"; }

    public enum class_5529 {
        field_26998, // KILLED
        field_26999 // DISCARDED
    }
}
