// Stand-in for Minecraft's class_1819 (ShieldItem): an item that blocks while it is being used.
package net.minecraft;

public class class_1819 extends class_1792 {
    public class_1819(class_1792.class_1793 settings) { super(settings.method_63682(class_1304.field_6171)); }
}
