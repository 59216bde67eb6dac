// Stand-in for Minecraft's HolderLookup, which is not served here: only the members this mod calls.
package net.minecraft.core;

public interface HolderLookup<T> extends HolderGetter<T> {
    interface Provider {
        HolderGetter.Provider m_255325_();
    }
}
