// Stand-in for DataFixerUpper's MapCodec, which is not served here: only the members this mod calls.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public class MapCodec<A> {
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    /**
     * Drops the default that DataFixerUpper supplies for a missing field.
     */
    public MapCodec<A> orElse(A value) {
        return new MapCodec<>();
    }

    public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return new MapCodec<>();
    }

    public Codec<A> codec() {
        return new Codec<>(null);
    }
}
