// Stand-in for Minecraft's class_465 (HandledScreen): draws each slot, finds the one under the mouse,
// then draws that slot's tooltip. Declares the methods the mod's mixins target.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797; // handler
    protected class_1735 field_2787; // focusedSlot
    protected int field_2776; // x
    protected int field_2800; // y

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        field_2787 = null;
        for (class_1735 slot : field_2797.field_7761) {
            method_2385(context, slot, mouseX, mouseY);
            int x = field_2776 + slot.field_7873, y = field_2800 + slot.field_7872;
            if (mouseX >= x - 1 && mouseX < x + 17 && mouseY >= y - 1 && mouseY < y + 17)
                field_2787 = slot;
        }
        method_2380(context, mouseX, mouseY);
    }

    protected void method_2385(class_332 context, class_1735 slot, int mouseX, int mouseY) {
        if (slot.method_7681())
            context.method_51427(slot.method_7677(), slot.field_7873, slot.field_7872);
    }

    protected void method_2380(class_332 context, int x, int y) {
        if (field_2787 != null && field_2787.method_7681())
            context.method_51446(field_22793, field_2787.method_7677(), x, y);
    }
}
