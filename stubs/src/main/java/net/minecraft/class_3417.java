// Stand-in for Minecraft's class_3417 (SoundEvents): the two sounds the rings play.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14550 = new class_3414(class_2960.method_60654("field_14550"));
    public static final class_6880.class_6883<class_3414> field_14896 = new class_6880.class_6883<>(
            new class_3414(class_2960.method_60654("field_14896")));
}
