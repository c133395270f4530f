// The host's part, played once: start the game with the mod, wear a ring, use it, print what the mod did.
// Usage: Example [item id, default usurper_ring]
package net.minecraft;

import name.modid.util.IRingPlayerEntity;

public final class Example {
    public static void main(String[] args) {
        String id = args.length > 0 ? args[0] : "usurper_ring";
        Host.start();
        class_1792 ring = class_7923.field_41178.method_63535(class_2960.method_60655("elysium", id));
        if (ring == null) {
            System.err.println("Unknown item: elysium:" + id);
            System.exit(1);
        }
        class_3222 player = Host.join("Steve");
        player.method_31548().method_5447(0, new class_1799(ring));
        class_1642 zombie = new class_1642(player.method_73183());
        zombie.method_5814(0, 0, 3);
        zombie.method_6122(class_1268.field_5808, new class_1799(class_7923.field_41178.method_63535(class_2960.method_60655("elysium", "sunmetal_ingot"))));
        player.method_73183().method_8649(zombie);

        player.field_7498.method_7601(player, 36); // shift-click the first hotbar slot
        Host.tick(20);
        Host.pressKey(82); // R
        Host.tick(20);

        System.out.println("Ring slot: " + ((IRingPlayerEntity) player).getRingInventory().method_5438(0));
        System.out.println("Attack damage: " + player.method_26825(class_5134.field_23721));
        System.out.println("Attack speed: " + player.method_26825(class_5134.field_23723));
        System.out.println("Armor: " + player.method_26825(class_5134.field_23724));
        System.out.println("Max health: " + player.method_6063());
        System.out.println("Messages: " + Host.messages(player));
        System.out.println("Tooltip:");
        for (class_2561 line : new class_1799(ring).method_7950(class_1792.class_9635.field_51353, player, class_1836.field_41070))
            System.out.println("  " + line.getString());
    }
}
