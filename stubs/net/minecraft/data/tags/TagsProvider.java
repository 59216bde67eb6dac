// Stand-in for Minecraft's TagsProvider, which is not served here: only the members this mod calls.
package net.minecraft.data.tags;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registry;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, JsonArray> tags = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registry, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = output;
        this.registry = registry;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(Registry.of(registry), tags.computeIfAbsent(tag, key -> new JsonArray()));
    }

    public CompletableFuture<TagsProvider<T>> m_274426_() {
        return CompletableFuture.completedFuture(this);
    }

    @Override
    public void run() throws IOException {
        m_6577_(lookupProvider.join());
        for (Map.Entry<TagKey<T>, JsonArray> tag : tags.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            json.add("values", tag.getValue());
            // Appends s to every registry path, whereas Minecraft pluralizes only a fixed few such
            // as blocks and items, leaving worldgen/biome as it is.
            output.write("data", "tags/" + registry.m_135782_().m_135815_() + "s", tag.getKey().location(), json);
        }
    }

    public static class TagAppender<T> {
        private final Registry<T> registry;
        private final JsonArray values;

        TagAppender(Registry<T> registry, JsonArray values) {
            this.registry = registry;
            this.values = values;
        }

        public TagAppender<T> m_255245_(T value) {
            ResourceLocation id = registry.getKey(value);
            if (id == null) throw new IllegalStateException("Unregistered value in " + registry.key() + ": " + value);
            values.add(id.toString());
            return this;
        }

        @SafeVarargs
        public final TagAppender<T> m_255179_(T... values) {
            for (T value : values) m_255245_(value);
            return this;
        }
    }
}
