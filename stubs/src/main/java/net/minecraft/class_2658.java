// Stand-in for Minecraft's class_2658 (CustomPayloadS2CPacket): a mod payload sent to a client.
package net.minecraft;

public record class_2658(class_8710 payload) implements class_2596<Object> {
}
