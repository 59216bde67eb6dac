// Stand-in for Minecraft's RegistryAccess, which is not served here: only the members this mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    @SuppressWarnings("unchecked")
    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> registry) {
        return Registry.of((ResourceKey<Registry<E>>) registry);
    }

    @Override
    default HolderGetter.Provider m_255325_() {
        return new HolderGetter.Provider() {
            public <E> HolderGetter<E> m_254974_(ResourceKey<? extends Registry<? extends E>> registry) {
                return m_175515_(registry);
            }
        };
    }
}
