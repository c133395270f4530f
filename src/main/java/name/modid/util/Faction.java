/*
 * Lists the three ring factions, each pairing a display name with a chat formatting color.
 * getDisplayName builds styled text from both values, and getColor returns the color alone.
 */
package name.modid.util;

import net.minecraft.class_124;
import net.minecraft.class_2561;

public enum Faction {
    EQUILIBRIUM("Equilibrium", class_124.field_1075),
    AETHERIUS("Aetherius", class_124.field_1054),
    ABYSSAL("Abyssal", class_124.field_1064);

    private final String displayName;
    private final class_124 color;

    Faction(String displayName, class_124 color) {
        this.displayName = displayName;
        this.color = color;
    }

    /**
     * Builds a new styled text component on every call instead of caching one.
     */
    public class_2561 getDisplayName() {
        return class_2561.method_43470(displayName).method_27692(color);
    }

    public class_124 getColor() {
        return color;
    }
}
