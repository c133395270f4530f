// Stand-in for Minecraft's class_327 (TextRenderer): nothing is rendered here.
package net.minecraft;

public class class_327 {
}
