// Stand-in for Minecraft's class_2487 (NbtCompound): only a type here, as the mod's NBT hooks are empty.
package net.minecraft;

public class class_2487 {
}
