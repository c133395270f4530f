// Stand-in for Minecraft's class_9129 (RegistryByteBuf): a PacketByteBuf (registry access not modelled).
package net.minecraft;

public class class_9129 extends class_2540 {
}
