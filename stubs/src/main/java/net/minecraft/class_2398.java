// Stand-in for Minecraft's class_2398 (ParticleTypes): the particles the mod spawns.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11207 = new class_2400("field_11207");
    public static final class_2400 field_11236 = new class_2400("field_11236");
    public static final class_2400 field_11240 = new class_2400("field_11240");
    public static final class_2400 field_11251 = new class_2400("field_11251");
    public static final class_2400 field_22246 = new class_2400("field_22246");
    public static final class_2400 field_22248 = new class_2400("field_22248");
    public static final class_2400 field_23114 = new class_2400("field_23114");
}
