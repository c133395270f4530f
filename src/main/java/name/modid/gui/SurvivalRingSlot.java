/*
 * A class_1735 subclass for a container index and position that accepts stacks only by the IS_RING
 * check. It returns 1 from method_7675 and true from method_7674 for any player, and reports a
 * fixed texture identifier as its ring background.
 */
package name.modid.gui;

import name.modid.Text.ModComponentTypes;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public class SurvivalRingSlot extends class_1735 implements IRingSlot {
    /**
     * Built once and shared by every instance; the CreativeRingSlot wrapper returns it through
     * forwarding.
     */
    private static final class_2960 RING_SLOT_TEXTURE = class_2960.method_60655("elysium",
            "textures/item/empty_ring_slot.png");

    public SurvivalRingSlot(class_1263 container, int slotIndex, int x, int y) {
        super(container, slotIndex, x, y);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        // The stack's method_57826 result for IS_RING decides acceptance.
        return stack.method_57826(ModComponentTypes.IS_RING);
    }

    @Override
    public int method_7675() {
        return 1;
    }

    @Override
    public boolean method_7674(class_1657 player) {
        return true;
    }

    @Override
    public class_2960 getRingBackgroundIdentifier() {
        return RING_SLOT_TEXTURE;
    }
}
