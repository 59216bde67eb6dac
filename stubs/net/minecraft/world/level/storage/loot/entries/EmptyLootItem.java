// Stand-in for Minecraft's EmptyLootItem, which is not served here: only the members this mod calls.
package net.minecraft.world.level.storage.loot.entries;

public class EmptyLootItem {
    public static LootPoolEntryContainer.Builder m_79533_() {
        return new LootPoolEntryContainer.Builder("minecraft:empty");
    }
}
