// Stand-in for Minecraft's class_7439 (GameMessageS2CPacket): a chat or action bar message.
package net.minecraft;

public record class_7439(class_2561 content, boolean overlay) implements class_2596<Object> {
}
