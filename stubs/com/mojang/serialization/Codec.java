// Stand-in for DataFixerUpper's Codec, which is not served here: only the members this mod calls.
package com.mojang.serialization;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public class Codec<A> {
    private final Encoder<A> encoder;

    public Codec(Encoder<A> encoder) {
        this.encoder = encoder;
    }

    /**
     * The decoder is dropped, so the result only encodes.
     */
    public static <A> Codec<A> of(Encoder<A> encoder, Codec<A> decoder) {
        return new Codec<>(encoder);
    }

    public static <A> Codec<A> unit(A value) {
        return new Codec<>(null);
    }

    /**
     * The bounds are not checked, unlike DataFixerUpper, which rejects values outside them.
     */
    public static Codec<Integer> intRange(int min, int max) {
        return new Codec<>(null);
    }

    public static Codec<Float> floatRange(float min, float max) {
        return new Codec<>(null);
    }

    public static <A> Codec<List<A>> list(Codec<A> element) {
        return new Codec<>(null);
    }

    public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
        return encoder == null ? DataResult.error(() -> "Encoding is not rebuilt in the stand-in") : encoder.encode(input, ops, prefix);
    }

    public <B> Codec<B> map(Function<? super A, ? extends B> to) {
        return new Codec<>(null);
    }

    public <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return new Codec<>(null);
    }

    public Codec<List<A>> listOf() {
        return list(this);
    }

    public MapCodec<A> fieldOf(String name) {
        return new MapCodec<>();
    }

    public MapCodec<Optional<A>> optionalFieldOf(String name) {
        return new MapCodec<>();
    }
}
