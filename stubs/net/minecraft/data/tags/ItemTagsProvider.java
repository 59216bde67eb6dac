// Stand-in for Minecraft's ItemTagsProvider, which is not served here: only the members this mod calls.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider<Block>> blockTags, String modId, ExistingFileHelper existingFileHelper) {
        // Ignores blockTags, modId and existingFileHelper, so block tags cannot be copied here.
        super(output, ForgeRegistries.ITEMS.getRegistryKey(), lookupProvider);
    }
}
