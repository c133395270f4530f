// Stand-in for Minecraft's class_1703 (ScreenHandler): its slots, and vanilla's insertItem for shift-clicks.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211(); // slots

    /**
     * Type and sync id are dropped here; Minecraft keeps both.
     */
    protected class_1703(class_3917<?> type, int syncId) {
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    // Merges into matching stacks of slots start..end-1, then puts the rest into the first empty slot that takes it
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean inserted = false;
        for (int pass = stack.method_7946() ? 0 : 1; pass < 2 && !stack.method_7960(); pass++) {
            for (int n = 0; n < endIndex - startIndex && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - n : startIndex + n);
                class_1799 target = slot.method_7677();
                // Stacks match here on item and damage only; Minecraft compares all components.
                if (pass == 0 && !target.method_7960() && class_1799.method_31577(stack, target)) {
                    int moved = Math.min(stack.method_7947(), slot.method_7676(target) - target.method_7947());
                    if (moved > 0) {
                        stack.method_7934(moved);
                        target.method_7933(moved);
                        slot.method_7668();
                        inserted = true;
                    }
                } else if (pass == 1 && target.method_7960() && slot.method_7680(stack)) {
                    slot.method_53512(stack.method_7971(slot.method_7676(stack)));
                    return true;
                }
            }
        }
        return inserted;
    }
}
