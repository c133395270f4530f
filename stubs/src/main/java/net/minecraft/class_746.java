// Stand-in for Minecraft's class_746 (ClientPlayerEntity): the client's copy of a player.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_638 world, String name, int id) {
        super(world, name);
        method_5838(id);
    }

}
