// Stand-in for Minecraft's HolderGetter, which is not served here: only the members this mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T> {
    Holder.Reference<T> m_255043_(ResourceKey<T> key);

    interface Provider {
        <T> HolderGetter<T> m_254974_(ResourceKey<? extends Registry<? extends T>> registry);
    }
}
