// Stand-in for Minecraft's LootItem, which is not served here: only the members this mod calls.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItem {
    public static LootPoolEntryContainer.Builder m_79579_(ItemLike item) {
        LootPoolEntryContainer.Builder builder = new LootPoolEntryContainer.Builder("minecraft:item");
        builder.json.addProperty("name", ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
        return builder;
    }
}
