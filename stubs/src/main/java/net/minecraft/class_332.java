// Stand-in for Minecraft's class_332 (DrawContext): records what is drawn instead of drawing it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>(); // recorded for the host

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add("fill " + x1 + "," + y1 + "," + x2 + "," + y2 + " " + Integer.toHexString(color));
    }

    public void method_70845(class_2960 texture, int x, int y, int width, int height, float u1, float v1, float u2, float v2) {
        drawn.add("texture " + texture + " " + x + "," + y);
    }

    public void method_51427(class_1799 stack, int x, int y) { drawn.add("item " + stack + " " + x + "," + y); }

    public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
        drawn.add("tooltip " + text.getString());
    }

    public void method_51446(class_327 textRenderer, class_1799 stack, int x, int y) {
        // Only the item's name is recorded, while Minecraft draws the stack's full tooltip lines.
        drawn.add("tooltip " + stack.method_7964().getString());
    }
}
