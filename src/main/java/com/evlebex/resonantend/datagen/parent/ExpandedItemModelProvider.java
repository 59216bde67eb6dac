/*
 * Writes item models for blocks in the "resonantend" namespace. The overridden registerModels is
 * empty, so output comes only from calls to these helpers. Each helper names the model after the
 * block's full registry key and gives it a parent: the block's own model, a block/<name>_0 model,
 * or vanilla item/generated with a single layer0 texture.
 */
package com.evlebex.resonantend.datagen.parent;

import com.evlebex.resonantend.ResonantEnd;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ExpandedItemModelProvider extends ItemModelProvider {
	public ExpandedItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
		super(output, "resonantend", existingFileHelper);
	}
	
	@Override
	protected void registerModels() {}
	
	public void block(Block block) {
		ResourceLocation loc = ForgeRegistries.BLOCKS.getKey(block);
		// UncheckedModelFile does not check that the parent exists, so a missing block model is
		// not caught at this point.
		getBuilder(loc.toString()).parent(new ModelFile.UncheckedModelFile(ResonantEnd.prefix("block/" + loc.m_135815_())));
	}
	
	public void blockBasicItem(Block block, ResourceLocation texture) {
		ResourceLocation loc = ForgeRegistries.BLOCKS.getKey(block);
		getBuilder(loc.toString()).parent(new ModelFile.UncheckedModelFile("minecraft:item/generated")).texture("layer0", texture);
	}
	
	public void blockVariant(Block block) {
		ResourceLocation loc = ForgeRegistries.BLOCKS.getKey(block);
		// The parent is block/<name>_0, so block x uses block/x_0.
		getBuilder(loc.toString()).parent(new ModelFile.UncheckedModelFile(ResonantEnd.prefix("block/" + loc.m_135815_() + "_0")));
	}
}
