/*
 * Wraps an existing class_1735 slot, handing it and its index and position to the
 * class_481.class_484 parent while keeping its own reference. The ring background identifier is
 * forwarded from the wrapped slot, and getSlot returns that same slot.
 */
package name.modid.client.gui;

import name.modid.gui.IRingSlot;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1735;
import net.minecraft.class_2960;
import net.minecraft.class_481;

@Environment(EnvType.CLIENT)
public class CreativeRingSlot extends class_481.class_484 implements IRingSlot {
    private final class_1735 original;

    public CreativeRingSlot(class_1735 slot, int index, int x, int y) {
        super(slot, index, x, y);
        this.original = slot;
    }

    @Override
    public class_2960 getRingBackgroundIdentifier() {
        // Only a wrapped slot that itself implements IRingSlot has an identifier to forward, so
        // callers must handle null for any other slot.
        if (this.original instanceof IRingSlot ringSlot) {
            return ringSlot.getRingBackgroundIdentifier();
        }
        return null;
    }
    
    // Helper to access original slot from the screen
    public class_1735 getSlot() {
        return original;
    }
}
