// Stand-in for Minecraft's RegistryAccess, which is not served here: only the members this mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    @SuppressWarnings("unchecked")
    default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> registry) {
        return Registry.of((ResourceKey<Registry<E>>) registry);
    }
}
