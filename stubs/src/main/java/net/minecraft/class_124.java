// Stand-in for Minecraft's class_124 (Formatting): the colours and styles the mod names.
package net.minecraft;

public enum class_124 {
    field_1054, // YELLOW
    field_1056, // ITALIC
    field_1061, // RED
    field_1063, // DARK_GRAY
    field_1064, // DARK_PURPLE
    field_1065, // GOLD
    field_1075, // AQUA
    field_1078, // BLUE
    field_1080 // GRAY
}
