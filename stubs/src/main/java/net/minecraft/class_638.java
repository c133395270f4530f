// Stand-in for Minecraft's class_638 (ClientWorld).
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638() { super(true, class_1937.field_25179); }
}
