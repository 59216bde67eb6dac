// Stand-in for DataFixerUpper's Encoder, which is not served here: only the members this mod calls.
package com.mojang.serialization;

public interface Encoder<A> {
    <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);
}
