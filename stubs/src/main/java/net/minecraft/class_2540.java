// Stand-in for Minecraft's class_2540 (PacketByteBuf): a growable byte array with a read index.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class class_2540 {
    private byte[] data = new byte[32];
    private int written;
    private int read;

    private void put(int b) {
        if (written == data.length) data = Arrays.copyOf(data, written * 2);
        data[written++] = (byte) b;
    }

    private int take(int n) {
        if (n < 0 || written - read < n) throw new IndexOutOfBoundsException("Need " + n + " bytes, have " + (written - read));
        read += n;
        return read - n;
    }

    public class_2540 method_10804(int value) {
        for (; (value & ~0x7F) != 0; value >>>= 7) put(value & 0x7F | 0x80);
        put(value);
        return this;
    }

    public int method_10816() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = data[take(1)];
            value |= (b & 0x7F) << shift;
            if (b >= 0) return value;
        }
        throw new IllegalStateException("VarInt too big");
    }

    public class_2540 method_10814(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // No maximum string length is checked here, unlike Minecraft.
        method_10804(bytes.length);
        for (byte b : bytes) put(b);
        return this;
    }

    public String method_19772() {
        // No maximum length is checked on reading either; Minecraft refuses strings over its
        // limit.
        int length = method_10816();
        return new String(data, take(length), length, StandardCharsets.UTF_8);
    }
}
