// Stand-in for DataFixerUpper's RecordCodecBuilder: builds a codec that stores fields in one Map<String, Object>.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.kinds.K1;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final BiFunction<O, Map<String, Object>, DataResult<Map<String, Object>>> encoder;
    private final Function<Map<?, ?>, DataResult<F>> decoder;

    private RecordCodecBuilder(BiFunction<O, Map<String, Object>, DataResult<Map<String, Object>>> encoder,
                               Function<Map<?, ?>, DataResult<F>> decoder) {
        this.encoder = encoder;
        this.decoder = decoder;
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>((o, map) -> codec.encode(getter.apply(o), map), codec::decode);
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> b = (RecordCodecBuilder<O, O>) builder.apply(new Instance<>());
        return new Codec<>() {
            @SuppressWarnings("unchecked") // only JavaOps exists, so T is always Object
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, O input) {
                // The ops argument is ignored here and fields always go into a new LinkedHashMap,
                // unlike DataFixerUpper, which builds the record through the given DynamicOps.
                return (DataResult<T>) (DataResult<?>) b.encoder.apply(input, new LinkedHashMap<>());
            }

            public <T> DataResult<O> parse(DynamicOps<T> ops, T input) {
                return input instanceof Map<?, ?> map ? b.decoder.apply(map) : DataResult.error(() -> "Not a map: " + input);
            }
        };
    }

    public static final class Mu<O> implements K1 {
    }

    public static final class Instance<O> implements Applicative<RecordCodecBuilder.Mu<O>, Instance.Mu<O>> {
        /**
         * Only one-field groups exist in this stub, unlike DataFixerUpper, whose Instance.group
         * takes up to sixteen fields.
         */
        public <T1> Products.P1<RecordCodecBuilder.Mu<O>, T1> group(App<RecordCodecBuilder.Mu<O>, T1> t1) {
            return new Products.P1<>(t1);
        }

        public <T, R> App<RecordCodecBuilder.Mu<O>, R> map(Function<? super T, ? extends R> func, App<RecordCodecBuilder.Mu<O>, T> ts) {
            RecordCodecBuilder<O, T> b = (RecordCodecBuilder<O, T>) ts;
            return new RecordCodecBuilder<>(b.encoder, map -> b.decoder.apply(map).map(func));
        }

        private static final class Mu<O> implements Applicative.Mu {
        }
    }
}
