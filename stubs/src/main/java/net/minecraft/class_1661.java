// Stand-in for Minecraft's class_1661 (PlayerInventory): 36 main slots (0-8 hotbar), 4 armour (36-39), offhand (40).
package net.minecraft;

public class class_1661 extends class_1277 {
    public static final int field_30639 = 40; // OFF_HAND_SLOT
    public final class_1657 field_7546; // player
    public int field_7545; // selectedSlot

    public class_1661(class_1657 player) {
        super(41);
        this.field_7546 = player;
    }

    // Merges into stacks of the same item, then fills the first empty main slot
    public boolean method_7394(class_1799 stack) {
        int before = stack.method_7947();
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            // Merges in slot order, unlike Minecraft's, which tries the selected hotbar slot and
            // the offhand first.
            for (int i = 0; i < 36 && !stack.method_7960(); i++) {
                class_1799 target = method_5438(i);
                if (pass == 0 && !target.method_7960() && class_1799.method_31577(stack, target)) {
                    int moved = Math.min(stack.method_7947(), target.method_7914() - target.method_7947());
                    target.method_7933(moved);
                    stack.method_7934(moved);
                } else if (pass == 1 && target.method_7960()) {
                    method_5447(i, stack.method_7971(stack.method_7947()));
                }
            }
        }
        return stack.method_7947() < before;
    }

    public void method_7388() {
        for (int i = 0; i < method_5439(); i++) {
            if (!method_5438(i).method_7960()) {
                field_7546.method_7329(method_5438(i), true, false);
                method_5447(i, class_1799.field_8037);
            }
        }
    }
}
