// Stand-in for Minecraft's Registry, which is not served here: only the members this mod calls.
package net.minecraft.core;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements HolderLookup<T>, Iterable<T> {
    private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new LinkedHashMap<>();
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

    Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) REGISTRIES.computeIfAbsent(key, k -> new Registry<>(key));
    }

    public static synchronized Collection<Registry<?>> all() {
        return REGISTRIES.values();
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public synchronized <V extends T> V register(ResourceKey<T> id, V value) {
        Holder.Reference<T> holder = m_255043_(id);
        if (holder.value != null) throw new IllegalStateException("Duplicate registration of " + id);
        holder.value = value;
        byValue.put(value, holder);
        return value;
    }

    public T get(ResourceLocation id) {
        Holder.Reference<T> holder = holders.get(ResourceKey.m_135785_(key, id));
        return holder == null ? null : holder.value;
    }

    public ResourceLocation getKey(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder == null ? null : holder.m_205785_().m_135782_();
    }

    public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> id) {
        return Optional.ofNullable(holders.get(id)).filter(holder -> holder.value != null);
    }

    public Holder.Reference<T> m_246971_(ResourceKey<T> id) {
        return m_203636_(id).orElseThrow(() -> new IllegalStateException("Missing key in " + key + ": " + id));
    }

    @Override
    public synchronized Holder.Reference<T> m_255043_(ResourceKey<T> id) {
        return holders.computeIfAbsent(id, k -> new Holder.Reference<>(this, k));
    }

    @Override
    public Iterator<T> iterator() {
        return holders.values().stream().filter(holder -> holder.value != null).map(holder -> holder.value).iterator();
    }
}
