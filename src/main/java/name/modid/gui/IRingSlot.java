/*
 * Single lookup through which both ring slot classes supply a background identifier.
 */
package name.modid.gui;

import net.minecraft.class_2960;

public interface IRingSlot {
    class_2960 getRingBackgroundIdentifier();
}
