// Stand-in for Minecraft's class_2561 (Text).
package net.minecraft;

import java.util.List;

public interface class_2561 {
    String getString();

    List<class_2561> method_10855();

    static class_5250 method_43470(String string) { return new class_5250(string, false); }
    static class_5250 method_43471(String key) { return new class_5250(key, true); }
    static class_5250 method_43473() { return new class_5250("", false); }
}
