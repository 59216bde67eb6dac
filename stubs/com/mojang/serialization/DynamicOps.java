// Stand-in for DataFixerUpper's DynamicOps, which is not served here: only the members this mod calls.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
