// Stand-in for DataFixerUpper's RecordCodecBuilder, which is not served here: only the members this mod calls.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private RecordCodecBuilder() {
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>();
    }

    /**
     * Runs the builder once and drops its result. The codec returned has no encoder, so encoding
     * always gives an error, unlike DataFixerUpper, whose codec reads and writes each field.
     */
    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        builder.apply(new Instance<>());
        return new Codec<>(null);
    }

    public static final class Instance<O> {
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) {
            return new P1<>();
        }

        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
            return new P2<>();
        }

        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return new P3<>();
        }

        public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
            return new P4<>();
        }

        public <A, B, C, D, E, F, G> P7<O, A, B, C, D, E, F, G> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d,
                RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, F> f, RecordCodecBuilder<O, G> g) {
            return new P7<>();
        }
    }

    public static final class P1<O, A> {
        /**
         * The constructor function is never called, so no object is built from the fields.
         */
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<A, O> function) {
            return new RecordCodecBuilder<>();
        }
    }

    public static final class P2<O, A, B> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<A, B, O> function) {
            return new RecordCodecBuilder<>();
        }
    }

    public static final class P3<O, A, B, C> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, F3<A, B, C, O> function) {
            return new RecordCodecBuilder<>();
        }
    }

    public static final class P4<O, A, B, C, D> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, F4<A, B, C, D, O> function) {
            return new RecordCodecBuilder<>();
        }
    }

    public static final class P7<O, A, B, C, D, E, F, G> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, F7<A, B, C, D, E, F, G, O> function) {
            return new RecordCodecBuilder<>();
        }
    }

    public interface F3<A, B, C, R> {
        R apply(A a, B b, C c);
    }

    public interface F4<A, B, C, D, R> {
        R apply(A a, B b, C c, D d);
    }

    public interface F7<A, B, C, D, E, F, G, R> {
        R apply(A a, B b, C c, D d, E e, F f, G g);
    }
}
