// Stand-in for DataFixerUpper's Codec: encodes to and decodes from plain Java values (JavaOps).
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = of(DataResult::success,
            o -> o instanceof String s ? DataResult.success(s) : DataResult.error(() -> "Not a string: " + o));
    Codec<Integer> INT = of(DataResult::success,
            o -> o instanceof Number n ? DataResult.success(n.intValue()) : DataResult.error(() -> "Not a number: " + o));

    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    static <A> Codec<A> unit(A value) {
        return of(a -> DataResult.success(new LinkedHashMap<String, Object>()), o -> DataResult.success(value));
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(s -> encodeStart(JavaOps.INSTANCE, from.apply(s)), o -> parse(JavaOps.INSTANCE, o).map(to));
    }

    default Codec<List<A>> listOf() {
        return of(list -> {
            List<Object> out = new ArrayList<>();
            for (A a : list) {
                DataResult<Object> r = encodeStart(JavaOps.INSTANCE, a);
                if (r.isError()) return r;
                out.add(r.getOrThrow());
            }
            return DataResult.success(out);
        }, o -> {
            if (!(o instanceof List<?> in)) return DataResult.error(() -> "Not a list: " + o);
            List<A> out = new ArrayList<>();
            for (Object e : in) {
                DataResult<A> r = parse(JavaOps.INSTANCE, e);
                if (r.isError()) return r.map(x -> out);
                out.add(r.getOrThrow());
            }
            return DataResult.success(out);
        });
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>() {
            public DataResult<Map<String, Object>> encode(A input, Map<String, Object> prefix) {
                return encodeStart(JavaOps.INSTANCE, input).map(v -> { prefix.put(name, v); return prefix; });
            }

            public DataResult<A> decode(Map<?, ?> input) {
                return input.containsKey(name) ? parse(JavaOps.INSTANCE, input.get(name))
                        : DataResult.error(() -> "No key " + name + " in " + input);
            }
        };
    }

    // Only JavaOps exists, so T is always Object.
    @SuppressWarnings("unchecked")
    private static <A> Codec<A> of(Function<A, DataResult<Object>> enc, Function<Object, DataResult<A>> dec) {
        return new Codec<>() {
            // The ops argument is ignored and every value is taken as a plain Java value, unlike
            // DataFixerUpper, whose codecs encode and decode through the DynamicOps they are
            // given.
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return (DataResult<T>) enc.apply(input); }
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return dec.apply(input); }
        };
    }
}
