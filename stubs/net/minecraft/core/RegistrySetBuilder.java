// Stand-in for Minecraft's RegistrySetBuilder, which is not served here: only the members this mod calls.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<Entry<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    /**
     * Takes no RegistryAccess and returns a plain map of new registries, unlike Minecraft's build,
     * which takes a RegistryAccess and returns a HolderLookup.Provider.
     */
    public Map<ResourceKey<?>, Registry<?>> build() {
        Map<ResourceKey<?>, Registry<?>> set = new LinkedHashMap<>();
        for (Entry<?> entry : entries) set.put(entry.key, new Registry<>(entry.key));
        for (Entry<?> entry : entries) entry.run(set);
        return set;
    }

    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }

    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        @SuppressWarnings("unchecked")
        void run(Map<ResourceKey<?>, Registry<?>> set) {
            Registry<T> registry = (Registry<T>) set.get(key);
            bootstrap.run(new BootstapContext<T>() {
                public Holder.Reference<T> m_255272_(ResourceKey<T> id, T value) {
                    registry.register(id, value);
                    return registry.m_246971_(id);
                }

                public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> other) {
                    Registry<?> own = set.get(other);
                    return (HolderGetter<S>) (own != null ? own : Registry.of((ResourceKey<Registry<S>>) other));
                }
            });
        }
    }
}
