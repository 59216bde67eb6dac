// Stand-in for Minecraft's AlternativesEntry, which is not served here: only the members this mod calls.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;

public class AlternativesEntry {
    /**
     * Returns the plain entry builder, where Minecraft returns a separate alternatives builder
     * type.
     */
    public static LootPoolEntryContainer.Builder m_79395_(LootPoolEntryContainer.Builder... children) {
        LootPoolEntryContainer.Builder builder = new LootPoolEntryContainer.Builder("minecraft:alternatives");
        JsonArray list = new JsonArray();
        for (LootPoolEntryContainer.Builder child : children) list.add(child.json);
        builder.json.add("children", list);
        return builder;
    }
}
