// Stand-in for DataFixerUpper's MapCodec: a codec for one field of a Map<String, Object>.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.function.Function;

public abstract class MapCodec<A> {
    public abstract DataResult<Map<String, Object>> encode(A input, Map<String, Object> prefix);

    public abstract DataResult<A> decode(Map<?, ?> input);

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }
}
