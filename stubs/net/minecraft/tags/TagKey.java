// Stand-in for Minecraft's TagKey, which is not served here: only the members this mod calls.
package net.minecraft.tags;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new ConcurrentHashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public static <T> Codec<TagKey<T>> m_203877_(ResourceKey<? extends Registry<T>> registry) {
        return new Codec<>(null);
    }

    /**
     * Not a Minecraft method: members are read once from classpath tag JSON and cached, where
     * Minecraft binds tags to registry holders at data-pack load.
     */
    public boolean contains(ResourceLocation id) {
        Set<ResourceLocation> members = MEMBERS.get(this);
        if (members == null) {
            members = new HashSet<>();
            collect(location, members, new HashSet<>());
            MEMBERS.put(this, members);
        }
        return members.contains(id);
    }

    private void collect(ResourceLocation tag, Set<ResourceLocation> members, Set<ResourceLocation> seen) {
        if (!seen.add(tag)) return;
        String dir = registry.m_135782_().m_135815_();
        dir = switch (dir) {
            case "block", "item", "entity_type", "fluid", "game_event" -> dir + "s";
            default -> dir;
        };
        try {
            Enumeration<URL> files = TagKey.class.getClassLoader().getResources("data/" + tag.m_135827_() + "/tags/" + dir + "/" + tag.m_135815_() + ".json");
            while (files.hasMoreElements()) {
                try (InputStreamReader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    // Members is shared with referencing tags, so replace in a nested tag clears
                    // entries already collected for its parent.
                    if (json.has("replace") && json.get("replace").getAsBoolean()) members.clear();
                    for (JsonElement value : json.getAsJsonArray("values")) {
                        String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (id.startsWith("#")) collect(new ResourceLocation(id.substring(1)), members, seen);
                        else members.add(new ResourceLocation(id));
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
