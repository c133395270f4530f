// Stand-in for Minecraft's class_7923 (Registries): the registries the mod writes to.
package net.minecraft;

public final class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_2370<>(); // ITEM
    public static final class_2378<class_1761> field_44687 = new class_2370<>(); // ITEM_GROUP
    public static final class_2378<class_9331<?>> field_49658 = new class_2370<>(); // DATA_COMPONENT_TYPE
}
