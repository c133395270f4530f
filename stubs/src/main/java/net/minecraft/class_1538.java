// Stand-in for Minecraft's class_1538 (LightningEntity): a bolt that does nothing more here.
package net.minecraft;

public class class_1538 extends class_1297 {
    public class_1538(class_1299<? extends class_1538> type, class_1937 world) { super(type, world); }
    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) { return false; }
}
