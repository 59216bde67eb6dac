// Stand-in for Minecraft's LootTableProvider, which is not served here: only the members this mod calls.
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    @Override
    public void run() throws IOException {
        Map<ResourceLocation, LootTable.Builder> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().get().generate((id, table) -> {
                // Writes paramSet as the type field but never validates entries against it, unlike
                // Minecraft's provider, which validates every table.
                table.json.addProperty("type", entry.paramSet().toString());
                if (tables.put(id, table) != null) throw new IllegalStateException("Duplicate loot table " + id);
            });
        }
        for (ResourceLocation id : requiredTables) if (!tables.containsKey(id)) throw new IllegalStateException("Missing required loot table " + id);
        for (Map.Entry<ResourceLocation, LootTable.Builder> table : tables.entrySet()) output.write("data", "loot_tables", table.getKey(), table.getValue().json);
    }

    /**
     * paramSet is a ResourceLocation here but a LootContextParamSet in Minecraft's record.
     */
    public record SubProviderEntry(Supplier<? extends LootTableSubProvider> provider, ResourceLocation paramSet) {
    }
}
