// Stand-in for Minecraft's class_1937 (World): its entities, its time, a light level the host sets, and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

public abstract class class_1937 {
    public static final class_5321<class_1937> field_25179 = key("overworld"); // OVERWORLD
    public static final class_5321<class_1937> field_25180 = key("the_nether"); // NETHER
    final boolean field_9236; // isClient
    private final class_5321<class_1937> registryKey;
    private final class_8109 damageSources = new class_8109();
    final List<class_1297> entities = new ArrayList<>();
    public int lightLevel = 15; // set by the host
    public long time; // advanced by the server each tick
    public final List<class_3414> sounds = new ArrayList<>(); // recorded for the host

    protected class_1937(boolean isClient, class_5321<class_1937> registryKey) {
        this.field_9236 = isClient;
        this.registryKey = registryKey;
    }

    private static class_5321<class_1937> key(String name) {
        return class_5321.method_29179(class_5321.method_29180(class_2960.method_60654("dimension")), class_2960.method_60654(name));
    }

    public class_5321<class_1937> method_27983() { return registryKey; }
    /**
     * Gives the same level for every position, unlike Minecraft's, which reads the light stored at
     * that block.
     */
    public int method_22339(class_2338 pos) { return lightLevel; }
    public long method_8510() { return time; }
    public class_8109 method_48963() { return damageSources; }

    /**
     * Always accepts the entity, even one already present, while Minecraft's server world refuses
     * one whose UUID is already loaded.
     */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public class_1297 method_8469(int id) {
        for (class_1297 entity : entities)
            if (entity.method_5628() == id)
                return entity;
        return null;
    }

    public class_1657 method_18470(UUID uuid) {
        for (class_1297 entity : entities)
            if (entity instanceof class_1657 player && uuid.equals(player.method_5667()))
                return player;
        return null;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities)
            if (type.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(type.cast(entity)))
                found.add(type.cast(entity));
        return found;
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return method_8390(class_1297.class, box, entity -> entity != except && predicate.test(entity));
    }

    /**
     * Records only the sound, ignoring position, volume, pitch and the excluded player.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_60511(class_1657 except, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound.comp_349());
    }
}
