// Stand-in for Forge's DatapackBuiltinEntriesProvider, which is not served here: only the members this mod calls.
// It builds the registry set and keeps the ids of the given namespaces by registry; encoding the
// entries as JSON needs the game's codecs, so it writes no files.
package net.minecraftforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    public final Map<ResourceKey<?>, Set<ResourceLocation>> entries = new LinkedHashMap<>();
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        builder.build().forEach((key, registry) -> {
            Set<ResourceLocation> ids = new TreeSet<>();
            for (Object value : registry) {
                ResourceLocation id = ((Registry<Object>) registry).getKey(value);
                if (modIds.contains(id.m_135827_())) ids.add(id);
            }
            entries.put(key, ids);
        });
    }
}
