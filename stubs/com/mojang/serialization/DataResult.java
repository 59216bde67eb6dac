// Stand-in for DataFixerUpper's DataResult, which is not served here: only the members this mod calls.
package com.mojang.serialization;

import java.util.function.Supplier;

public class DataResult<R> {
    private final Supplier<String> error;

    private DataResult(Supplier<String> error) {
        this.error = error;
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(message);
    }
}
