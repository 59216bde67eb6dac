// Stand-in for Minecraft's BlockLootSubProvider, which is not served here: only the members this mod calls.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.AlternativesEntry;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected static final float[] f_244509_ = {0.05F, 0.0625F, 0.083333336F, 0.1F};
    private static final String SILK_TOUCH_OR_SHEARS = "{condition:'minecraft:any_of',terms:[{condition:'minecraft:match_tool',predicate:{enchantments:[{enchantment:'minecraft:silk_touch',levels:{min:1}}]}},{condition:'minecraft:match_tool',predicate:{items:['minecraft:shears']}}]}";
    private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();
    private final Set<Item> explosionResistant;

    /**
     * Ignores enabledFeatures, which Minecraft's class uses to skip disabled blocks.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, Set<String> enabledFeatures) {
        this.explosionResistant = explosionResistant;
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS;
    }

    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        for (Block block : getKnownBlocks()) {
            // Keys tables by registry name and demands one for every known block, whereas
            // Minecraft's uses getLootTable and skips blocks with no loot table or a disabled
            // feature.
            LootTable.Builder table = map.remove(tableId(block));
            if (table == null) throw new IllegalStateException("Missing loot table for " + ForgeRegistries.BLOCKS.getKey(block));
            output.accept(tableId(block), table);
        }
        if (!map.isEmpty()) throw new IllegalStateException("Loot tables made for blocks outside getKnownBlocks: " + map.keySet());
    }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        map.put(tableId(block), factory.apply(block));
    }

    protected void m_245724_(Block block) {
        m_245693_(block, block);
    }

    protected void m_245693_(Block block, ItemLike drop) {
        m_246481_(block, b -> LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_79076_(m_247733_(drop, LootItem.m_79579_(drop)))));
    }

    protected LootTable.Builder m_246160_(Block block, LootPoolEntryContainer.Builder otherwise) {
        LootPoolEntryContainer.Builder self = LootItem.m_79579_(block).m_79080_(JsonParser.parseString(SILK_TOUCH_OR_SHEARS).getAsJsonObject());
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_79076_(AlternativesEntry.m_79395_(self, otherwise)));
    }

    protected LootPoolEntryContainer.Builder m_247733_(ItemLike item, LootPoolEntryContainer.Builder entry) {
        if (explosionResistant.contains(item.m_5456_())) return entry;
        JsonObject condition = new JsonObject();
        condition.addProperty("condition", "minecraft:survives_explosion");
        return entry.m_79080_(condition);
    }

    private static ResourceLocation tableId(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }
}
