// Stand-in for Minecraft's class_481 (CreativeInventoryScreen), its screen handler and creative slots.
// Selecting the inventory tab rebuilds the handler's slots from the player's screen handler, as vanilla does.
package net.minecraft;

/**
 * Imitates the creative inventory screen only far enough to lay out its inventory tab, wrapping
 * and placing the player's slots; picking any other tab leaves the slots as they were, where the
 * game would fill the item grid for that tab.
 */
public class class_481 extends class_465<class_481.class_483> {
    public class_481(class_746 player) {
        super(new class_483(player), player.method_31548(), class_2561.method_43473());
    }

    public void method_2466(class_1761 group) {
        if (group != class_7923.field_44687.method_29107(class_7706.field_40206))
            return;
        class_1703 playerHandler = field_22787.field_1724.field_7498;
        field_2797.field_7761.clear();
        for (int i = 0; i < playerHandler.field_7761.size(); i++) {
            int x, y;
            if (i < 5) {
                x = y = -2000;
            } else if (i < 9) {
                x = 54 + (i - 5) / 2 * 54;
                y = 6 + (i - 5) % 2 * 27;
            } else if (i == 45) {
                x = 35;
                y = 20;
            } else {
                x = 9 + (i - 9) % 9 * 18;
                y = i >= 36 ? 112 : 54 + (i - 9) / 9 * 18;
            }
            field_2797.field_7761.add(new class_484(playerHandler.field_7761.get(i), i, x, y));
        }
    }

    public static class class_483 extends class_1703 {
        public class_483(class_1657 player) { super(null, 0); }
        @Override
        public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; }
    }

    // A slot that stands for another one: everything goes to the wrapped slot
    public static class class_484 extends class_1735 {
        final class_1735 field_2898; // slot

        public class_484(class_1735 slot, int invSlot, int x, int y) {
            super(slot.field_7871, invSlot, x, y);
            this.field_2898 = slot;
        }

        @Override
        public class_1799 method_7677() { return field_2898.method_7677(); }
        @Override
        public void method_53512(class_1799 stack) { field_2898.method_53512(stack); }
        @Override
        public void method_7668() { field_2898.method_7668(); }
        @Override
        public boolean method_7680(class_1799 stack) { return field_2898.method_7680(stack); }
        @Override
        public int method_7675() { return field_2898.method_7675(); }
        @Override
        public int method_7676(class_1799 stack) { return field_2898.method_7676(stack); }
        @Override
        public void method_7667(class_1657 player, class_1799 stack) { field_2898.method_7667(player, stack); }
        @Override
        public boolean method_7674(class_1657 player) { return field_2898.method_7674(player); }
    }
}
