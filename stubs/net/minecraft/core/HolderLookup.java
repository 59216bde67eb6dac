// Stand-in for Minecraft's HolderLookup, which is not served here: only the members this mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> extends HolderGetter<T> {
    interface Provider {
        @SuppressWarnings("unchecked")
        default HolderGetter.Provider m_255325_() {
            return new HolderGetter.Provider() {
                public <E> HolderGetter<E> m_254974_(ResourceKey<? extends Registry<? extends E>> registry) {
                    return Registry.of((ResourceKey<Registry<E>>) registry);
                }
            };
        }
    }
}
