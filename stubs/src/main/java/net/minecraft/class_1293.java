// Stand-in for Minecraft's class_1293 (StatusEffectInstance): an effect with a duration that ticks down.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
    }

    public class_6880<class_1291> method_5579() { return type; }
    public boolean method_5585(class_1309 entity, Runnable overwriteCallback) { return --duration > 0; }
}
