/*
 * Supplies block-state and model helpers for the "resonantend" namespace. The overridden
 * registerStatesAndModels is empty, so this class writes output only when its helpers are called.
 * Each helper builds a model name from the block's registry key and texture locations under
 * "block/" with ResonantEnd.prefix. It then creates the model through models() and binds it to the
 * block with simpleBlock or wallBlock.
 */
package com.evlebex.resonantend.datagen.parent;

import com.evlebex.resonantend.ResonantEnd;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ExpandedBlockStateProvider extends BlockStateProvider {
	public ExpandedBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
		super(output, "resonantend", exFileHelper);
	}
	
	@Override
	protected void registerStatesAndModels() {}
	
	/**
	 * Besides the wall states, this writes a "<name>_inventory" model with the same texture. For
	 * example, texture "x_bricks" gives block/x_bricks for both.
	 */
	public void wallBlockWithInventory(WallBlock block, String texture) {
		wallBlock(block, ResonantEnd.prefix("block/" + texture));
		models().wallInventory(name(block) + "_inventory", ResonantEnd.prefix("block/" + texture));
	}
	
	public void simpleBlockAlt(Block block, ResourceLocation texture) {
		simpleBlock(block, cubeAllAlt(block, texture));
	}
	
	public void leavesBlock(Block block, ResourceLocation texture) {
		simpleBlock(block, models().withExistingParent(name(block), mcLoc("block/leaves")).texture("all", texture));
	}

	/**
	 * Only the bottom texture is passed in: the side is block/<name> and the top is
	 * block/<name>_top, so a block named x needs textures block/x and block/x_top.
	 */
	public void cubeBottomTop(Block block, ResourceLocation bottom) {
		simpleBlock(block, models().cubeBottomTop(name(block), ResonantEnd.prefix("block/" + name(block)), bottom, ResonantEnd.prefix("block/" + name(block) + "_top")));
	}
	
	public void cubeBottomTopAlt(Block block, ResourceLocation bottom, ResourceLocation top) {
		simpleBlock(block, models().cubeBottomTop(name(block), ResonantEnd.prefix("block/" + name(block)), bottom, top));
	}
	
	/**
	 * The column model is bound through simpleBlock, so every state of the block shows the same
	 * upright model whatever its axis.
	 */
	public void axisBlockNoRot(Block block) {
		simpleBlock(block, models().cubeColumn(name(block), ResonantEnd.prefix("block/" + name(block)), ResonantEnd.prefix("block/" + name(block) + "_top")));
	}
	
	/**
	 * The parents here and in offsetCross are the mod's own block/cross and block/offset_cross,
	 * not vanilla ones; block/<name> fills their "cross" texture.
	 */
	public void cross(Block block) {
		simpleBlock(block, models().withExistingParent(name(block), ResonantEnd.prefix("block/cross")).texture("cross", ResonantEnd.prefix("block/" + name(block))));
	}
	
	public void offsetCross(Block block) {
		simpleBlock(block, models().withExistingParent(name(block), ResonantEnd.prefix("block/offset_cross")).texture("cross", ResonantEnd.prefix("block/" + name(block))));
	}
	
	/**
	 * The "texture" slot comes from the block's own name, while the particle texture is chosen by
	 * the caller.
	 */
	public void bushyLeaves(Block block, ResourceLocation particle) {
		simpleBlock(block, models().withExistingParent(name(block), ResonantEnd.prefix("block/bushy_leaves")).texture("texture", ResonantEnd.prefix("block/" + name(block))).texture("particle", particle));
	}
	
	public ModelFile cubeAllAlt(Block block, ResourceLocation texture) {
		return models().cubeAll(name(block), texture);
	}
	
	/**
	 * Every model name and default texture path in this class is built from this key.
	 */
	private ResourceLocation key(Block block) {
		return ForgeRegistries.BLOCKS.getKey(block);
	}
	
	private String name(Block block) {
		return key(block).m_135815_();
	}
}
