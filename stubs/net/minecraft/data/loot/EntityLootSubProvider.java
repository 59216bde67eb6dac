// Stand-in for Minecraft's EntityLootSubProvider, which is not served here: only the members this mod calls.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class EntityLootSubProvider implements LootTableSubProvider {
    private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    /**
     * Ignores enabledFeatures, unlike Minecraft's class.
     */
    protected EntityLootSubProvider(Set<String> enabledFeatures) {
    }

    protected abstract void m_246942_();

    protected Stream<EntityType<?>> getKnownEntityTypes() {
        return StreamSupport.stream(ForgeRegistries.ENTITY_TYPES.spliterator(), false);
    }

    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_246942_();
        getKnownEntityTypes().forEach(type -> {
            // Demands a table for every known type, keyed by registry name, whereas Minecraft's
            // uses getDefaultLootTable and requires tables only for types that can have them.
            LootTable.Builder table = map.remove(tableId(type));
            if (table == null) throw new IllegalStateException("Missing loot table for " + ForgeRegistries.ENTITY_TYPES.getKey(type));
            output.accept(tableId(type), table);
        });
        if (!map.isEmpty()) throw new IllegalStateException("Loot tables made for entity types outside getKnownEntityTypes: " + map.keySet());
    }

    protected void m_245309_(EntityType<?> type, LootTable.Builder table) {
        map.put(tableId(type), table);
    }

    private static ResourceLocation tableId(EntityType<?> type) {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
        return new ResourceLocation(id.m_135827_(), "entities/" + id.m_135815_());
    }
}
