// Stand-in for Minecraft's class_1723 (PlayerScreenHandler): slots as in vanilla (0 result, 1-4 crafting,
// 5-8 armour, 9-35 main, 36-44 hotbar, 45 offhand) and vanilla's shift-click between them.
package net.minecraft;

public class class_1723 extends class_1703 {
    public static final int field_30808 = 9; // INVENTORY_START
    public static final int field_30809 = 36; // INVENTORY_END
    public static final int field_30810 = 36; // HOTBAR_START
    public static final int field_30811 = 45; // HOTBAR_END
    public static final int field_30812 = 45; // OFFHAND_ID
    private static final class_1304[] ARMOR = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};

    public class_1723(class_1661 inventory, boolean onServer, class_1657 owner) {
        super(null, 0);
        class_1277 crafting = new class_1277(5);
        // Slot 0 accepts any item and crafts nothing, unlike Minecraft's result slot, which
        // refuses insertion and uses up the grid.
        method_7621(new class_1735(crafting, 0, 154, 28));
        for (int i = 0; i < 4; i++)
            method_7621(new class_1735(crafting, 1 + i, 98 + i % 2 * 18, 18 + i / 2 * 18));
        for (int i = 0; i < 4; i++) {
            class_1304 armor = ARMOR[i];
            // These armour slots, unlike Minecraft's, never stop a Curse of Binding item from
            // being taken out.
            method_7621(new class_1735(inventory, 39 - i, 8, 8 + i * 18) {
                @Override
                public boolean method_7680(class_1799 stack) { return owner.method_32326(stack) == armor; }
                @Override
                public int method_7675() { return 1; }
            });
        }
        for (int i = 9; i < 36; i++)
            method_7621(new class_1735(inventory, i, 8 + i % 9 * 18, 84 + (i / 9 - 1) * 18));
        for (int i = 0; i < 9; i++)
            method_7621(new class_1735(inventory, i, 8 + i * 18, 142));
        method_7621(new class_1735(inventory, 40, 77, 62));
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = field_7761.get(index);
        if (!slot.method_7681())
            return class_1799.field_8037;
        class_1799 stack = slot.method_7677();
        class_1799 original = stack.method_7972();
        class_1304 equipmentSlot = player.method_32326(original);
        int armorIndex = 8 - equipmentSlot.method_5927();
        boolean moved;
        if (index < 9)
            moved = method_7616(stack, 9, 45, index == 0);
        else if (equipmentSlot.method_5925() == class_1304.class_1305.field_6178 && !field_7761.get(armorIndex).method_7681())
            moved = method_7616(stack, armorIndex, armorIndex + 1, false);
        else if (equipmentSlot == class_1304.field_6171 && !field_7761.get(45).method_7681())
            moved = method_7616(stack, 45, 46, false);
        else if (index < 36)
            moved = method_7616(stack, 36, 45, false);
        else if (index < 45)
            moved = method_7616(stack, 9, 36, false);
        else
            moved = method_7616(stack, 9, 45, false);
        if (!moved)
            return class_1799.field_8037;
        if (stack.method_7960())
            slot.method_53512(class_1799.field_8037);
        else
            slot.method_7668();
        slot.method_7667(player, stack);
        // Minecraft's drops what is left of a shift-clicked crafting result here, and this does
        // not.
        return original;
    }
}
