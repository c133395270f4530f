// Stand-in for Minecraft's class_9135 (PacketCodecs): the INTEGER codec (written as a VarInt here).
package net.minecraft;

public interface class_9135 {
    class_9139<class_2540, Integer> field_49675 = new class_9139<>() {
        public Integer decode(class_2540 buf) { return buf.method_10816(); }
        public void encode(class_2540 buf, Integer value) { buf.method_10804(value); }
    };
}
