// Stand-in for Minecraft's class_1642 (ZombieEntity): a hostile mob with vanilla zombie attributes, no AI.
package net.minecraft;

public class class_1642 extends class_1309 implements class_1569 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
        method_5996(class_5134.field_23721).method_6192(3.0);
        method_5996(class_5134.field_23724).method_6192(2.0);
    }

    public class_1642(class_1937 world) { this(class_1299.field_6051, world); }
}
