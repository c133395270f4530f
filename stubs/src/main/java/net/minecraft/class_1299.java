// Stand-in for Minecraft's class_1299 (EntityType): a name, a size and a factory.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new, "lightning_bolt", 0, 0); // LIGHTNING_BOLT
    public static final class_1299<class_1642> field_6051 = new class_1299<>(class_1642::new, "zombie", 0.6f, 1.95f); // ZOMBIE
    public static final class_1299<class_1542> field_6052 = new class_1299<>(class_1542::new, "item", 0.25f, 0.25f); // ITEM
    public static final class_1299<class_1657> field_6097 = new class_1299<>(null, "player", 0.6f, 1.8f); // PLAYER
    private final class_4049<T> factory;
    final String name;
    final float width, height;

    private class_1299(class_4049<T> factory, String name, float width, float height) {
        this.factory = factory;
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /**
     * Calls the factory without Minecraft's check that the type's features are enabled in the
     * world.
     */
    public T method_5883(class_1937 world, class_3730 reason) {
        return factory == null ? null : factory.create(this, world);
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
