// Stand-in for Forge's IForgeRegistry, which is not served here: only the members this mod calls.
package net.minecraftforge.registries;

import java.util.Iterator;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> extends Iterable<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    default ResourceLocation getKey(V value) {
        return Registry.of(getRegistryKey()).getKey(value);
    }

    default V getValue(ResourceLocation key) {
        return Registry.of(getRegistryKey()).get(key);
    }

    /**
     * This stub treats a key as present when its lookup gives a non-null value, while Forge checks
     * for the key itself.
     */
    default boolean containsKey(ResourceLocation key) {
        return getValue(key) != null;
    }

    @Override
    default Iterator<V> iterator() {
        return Registry.of(getRegistryKey()).iterator();
    }
}
