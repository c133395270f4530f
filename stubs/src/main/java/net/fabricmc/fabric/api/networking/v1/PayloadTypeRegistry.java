// Stand-in for Fabric API's PayloadTypeRegistry: each payload's codec per direction. A payload crosses
// from one side to the other by being encoded with that codec into a buffer and decoded from it.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public interface PayloadTypeRegistry<B> {
    <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

    static PayloadTypeRegistry<class_9129> playC2S() { return Impl.PLAY_C2S; }
    static PayloadTypeRegistry<class_9129> playS2C() { return Impl.PLAY_S2C; }

    final class Impl implements PayloadTypeRegistry<class_9129> {
        private static final Impl PLAY_C2S = new Impl(), PLAY_S2C = new Impl();
        private final Map<class_2960, class_9139<? super class_9129, ?>> codecs = new HashMap<>();

        @Override
        public <T extends class_8710> class_8710.class_9155<? super class_9129, T> register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
            if (codecs.putIfAbsent(id.id(), codec) != null)
                throw new IllegalArgumentException("Packet type " + id.id() + " is already registered!");
            return new class_8710.class_9155<>(id, codec);
        }

        @SuppressWarnings("unchecked")
        public <T extends class_8710> T transfer(T payload) {
            class_9139<? super class_9129, T> codec = (class_9139<? super class_9129, T>) codecs.get(payload.method_56479().id());
            if (codec == null)
                throw new IllegalArgumentException("Payload type " + payload.method_56479().id() + " is not registered");
            class_9129 buf = new class_9129();
            codec.encode(buf, payload);
            return codec.decode(buf);
        }
    }
}
