// Stand-in for Minecraft's HolderSet, which is not served here: only the members this mod calls.
package net.minecraft.core;

import java.util.List;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    @SafeVarargs
    static <T> HolderSet<T> m_205809_(Holder<T>... holders) {
        return List.of(holders)::iterator;
    }
}
