// Stand-in for Minecraft's class_3244 (ServerPlayNetworkHandler): keeps every packet sent to its player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
    public class_3222 field_14140; // player
    public final List<class_2596<?>> sent = new ArrayList<>(); // recorded for the host

    public class_3244(class_3222 player) {
        this.field_14140 = player;
        player.field_13987 = this;
    }

    public class_3222 method_32311() { return field_14140; }
    public void method_14364(class_2596<?> packet) { sent.add(packet); }
}
