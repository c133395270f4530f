// Stand-in for Minecraft's class_5819 (Random), backed by java.util.Random.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    float method_43057();

    double method_43058();

    void method_43052(long seed);

    static class_5819 method_43047() { return method_43049(System.nanoTime()); }

    static class_5819 method_43049(long seed) {
        Random random = new Random(seed);
        return new class_5819() {
            public float method_43057() { return random.nextFloat(); }
            public double method_43058() { return random.nextDouble(); }
            public void method_43052(long s) { random.setSeed(s); }
        };
    }
}
