// Stand-in for Minecraft's class_3298 (Resource): a file of a resource pack, found on the class path.
package net.minecraft;

public class class_3298 {
}
