// Stand-in for Minecraft's class_2400 (SimpleParticleType).
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
    private final String name;

    public class_2400(String name) { this.name = name; }
    @Override
    public String toString() { return name; }
}
