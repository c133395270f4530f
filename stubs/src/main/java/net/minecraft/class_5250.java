// Stand-in for Minecraft's class_5250 (MutableText): literal or translated content with siblings.
// Formatting only changes how text is drawn, and nothing is drawn here, so it is not kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String content;
    private final boolean translatable;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27692(class_124 formatting) { return this; }
    public class_5250 method_27695(class_124... formattings) { return this; }

    @Override
    public String getString() {
        StringBuilder string = new StringBuilder(translatable ? class_2477.method_10517().method_4679(content, content) : content);
        for (class_2561 sibling : siblings)
            string.append(sibling.getString());
        return string.toString();
    }

    @Override
    public List<class_2561> method_10855() { return siblings; }
    @Override
    public String toString() { return getString(); }
}
