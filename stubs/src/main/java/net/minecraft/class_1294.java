// Stand-in for Minecraft's class_1294 (StatusEffects): the effects the mod names.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5912 = register("glowing");
    public static final class_6880<class_1291> field_5917 = register("haste");
    public static final class_6880<class_1291> field_5919 = register("blindness");
    public static final class_6880<class_1291> field_38092 = register("darkness");

    private static class_6880<class_1291> register(String name) {
        return new class_6880.class_6883<>(new class_1291(name));
    }
}
