/*
 * Generates blockstate and model JSON for the mod's blocks during data generation.
 * registerStatesAndModels first runs the parent's registrations. It then calls one helper per
 * block, picked by shape: plain cubes, logs, wooden stairs, slabs, fences, gates, buttons and
 * pressure plates, cross-shaped plants, bottom/top cubes and leaves. Texture arguments go through
 * prefix, so each names a path in the resonantend namespace.
 */
package com.evlebex.resonantend.datagen;

import static com.evlebex.resonantend.ResonantEnd.prefix;

import com.evlebex.resonantend.datagen.parent.ExpandedBlockStateProvider;
import com.evlebex.resonantend.registry.REBlocks;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

public class REBlockStateProvider extends ExpandedBlockStateProvider {
    public REBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // Runs the parent's own registrations first. Dropping this call would lose whatever the
        // parent adds.
        super.registerStatesAndModels();
        // The wood block reuses the log's side texture instead of a texture of its own.
        simpleBlockAlt(REBlocks.CHORUS_WOOD.get(), prefix("block/chorus_log"));
        // Forge's logBlock uses the texture named after the block for the sides and the same name
        // with a _top suffix for the ends.
        logBlock(REBlocks.CHORUS_LOG.get());

        // This also writes the block/chorus_planks model that the slab below uses as its
        // double-slab model.
        simpleBlock(REBlocks.CHORUS_PLANKS.get());
        stairsBlock(REBlocks.CHORUS_STAIRS.get(), prefix("block/chorus_planks"));
        // The first argument is the model for the double slab and the second is the texture. Both
        // point at chorus_planks, so the double slab looks like the plank block from the line
        // above.
        slabBlock(REBlocks.CHORUS_SLAB.get(), prefix("block/chorus_planks"), prefix("block/chorus_planks"));
        fenceBlock(REBlocks.CHORUS_FENCE.get(), prefix("block/chorus_planks"));
        fenceGateBlock(REBlocks.CHORUS_FENCE_GATE.get(), prefix("block/chorus_planks"));
        buttonBlock(REBlocks.CHORUS_BUTTON.get(), prefix("block/chorus_planks"));
        pressurePlateBlock(REBlocks.CHORUS_PRESSURE_PLATE.get(), prefix("block/chorus_planks"));

        // The heartwood set repeats the chorus wood set, with every shape taking the heartwood
        // planks texture.
        simpleBlockAlt(REBlocks.CHORUS_HEARTWOOD.get(), prefix("block/chorus_heartwood_log"));
        logBlock(REBlocks.CHORUS_HEARTWOOD_LOG.get());
        simpleBlock(REBlocks.CHORUS_HEARTWOOD_PLANKS.get());
        stairsBlock(REBlocks.CHORUS_HEARTWOOD_STAIRS.get(), prefix("block/chorus_heartwood_planks"));
        slabBlock(REBlocks.CHORUS_HEARTWOOD_SLAB.get(), prefix("block/chorus_heartwood_planks"), prefix("block/chorus_heartwood_planks"));
        fenceBlock(REBlocks.CHORUS_HEARTWOOD_FENCE.get(), prefix("block/chorus_heartwood_planks"));
        fenceGateBlock(REBlocks.CHORUS_HEARTWOOD_FENCE_GATE.get(), prefix("block/chorus_heartwood_planks"));
        buttonBlock(REBlocks.CHORUS_HEARTWOOD_BUTTON.get(), prefix("block/chorus_heartwood_planks"));
        pressurePlateBlock(REBlocks.CHORUS_HEARTWOOD_PRESSURE_PLATE.get(), prefix("block/chorus_heartwood_planks"));

        axisBlockNoRot(REBlocks.END_ROCK.get());
        // End basalt uses the log helper, so it gets a model it can rotate by axis, with a _top
        // end texture like a log.
        logBlock(REBlocks.END_BASALT.get());
        simpleBlock(REBlocks.SMOOTH_END_STONE.get());
        cross(REBlocks.END_GRASS.get());
        simpleBlock(REBlocks.END_MUD.get());
        // The double slab points at the end_mud model that simpleBlock writes on the line above.
        slabBlock(REBlocks.END_MUD_SLAB.get(), prefix("block/end_mud"), prefix("block/end_mud"));
        cross(REBlocks.END_GRASS_SPROUTS.get());
        cross(REBlocks.YELLOW_CHORUS_GRASS.get());
        cross(REBlocks.YELLOW_CHORUS_BUSH.get());
        cross(REBlocks.YELLOW_CHORUS_FERN_SPROUT.get());
        cross(REBlocks.YELLOW_CHORUS_CORAL.get());
        cross(REBlocks.YELLOW_CHORUS_SAPLING.get());
        cross(REBlocks.CHORUS_BLOSSOM_SAPLING.get());
        // The two vine blocks use offsetCross, while the other plants and saplings use cross.
        offsetCross(REBlocks.CHORUS_BLOSSOM_VINES.get());
        offsetCross(REBlocks.THICK_CHORUS_BLOSSOM_VINES.get());
        simpleBlock(REBlocks.END_DIRT.get());
        simpleBlock(REBlocks.END_SOIL_BLOCK.get());
        cross(REBlocks.CHORUS_SPROUT.get());
        // END_SLATE gets smooth end stone for both textures. The pairs
        // ROCKED_END_SLATE/SLATED_END_ROCK and TOP_SOILED/BOTTOM_SOILED_END_BASALT pass the same
        // two textures in swapped order.
        cubeBottomTopAlt(REBlocks.END_SLATE.get(), prefix("block/smooth_end_stone"), prefix("block/smooth_end_stone"));
        cubeBottomTopAlt(REBlocks.ROCKED_END_SLATE.get(), prefix("block/end_rock_top"), prefix("block/smooth_end_stone"));
        cubeBottomTopAlt(REBlocks.SLATED_END_ROCK.get(), prefix("block/smooth_end_stone"), prefix("block/end_rock_top"));
        cubeBottomTopAlt(REBlocks.TOP_SOILED_END_BASALT.get(), prefix("block/end_basalt_top"), prefix("block/end_soil"));
        cubeBottomTopAlt(REBlocks.BOTTOM_SOILED_END_BASALT.get(), prefix("block/end_soil"), prefix("block/end_basalt_top"));
        // Unlike the Alt form, this takes one texture, end_dirt.
        cubeBottomTop(REBlocks.DIRTY_END_BASALT.get(), prefix("block/end_dirt"));
        simpleBlock(REBlocks.DIRTY_END_ROCK.get());
        simpleBlock(REBlocks.END_SINTER.get());
        simpleBlock(REBlocks.DIRTY_END_STONE.get());
        simpleBlock(REBlocks.GRASSY_COBBLED_END_STONE.get());
        simpleBlock(REBlocks.GRASSY_END_STONE.get());
        simpleBlock(REBlocks.HEAVILY_SOILED_END_STONE.get());
        simpleBlock(REBlocks.HEAVILY_DIRTY_END_STONE.get());
        simpleBlock(REBlocks.MUDDY_END_STONE.get());
        simpleBlock(REBlocks.MUDDY_END_DIRT.get());
        simpleBlock(REBlocks.PURPUR_GROWN_END_STONE.get());
        simpleBlock(REBlocks.PURPUR_GROWN_END_ROCK.get());
        simpleBlock(REBlocks.ROCKED_END_STONE.get());
        simpleBlock(REBlocks.SLIGHTLY_GRASSY_END_STONE.get());
        simpleBlock(REBlocks.SLIGHTLY_SOILED_END_STONE.get());
        simpleBlock(REBlocks.SOILED_END_DIRT.get());
        simpleBlock(REBlocks.SOILED_END_STONE.get());
        // Yellow chorus leaves are textured with the yellow_chorus_vines texture, not a leaves
        // texture.
        bushyLeaves(REBlocks.YELLOW_CHORUS_LEAVES.get(), prefix("block/yellow_chorus_vines"));
        bushyLeaves(REBlocks.CHORUS_BLOSSOM_LEAVES.get(), prefix("block/chorus_blossom_leaves"));
        simpleBlock(REBlocks.STONY_END_SINTER.get());
        simpleBlock(REBlocks.SOILED_END_SINTER.get());
        simpleBlock(REBlocks.GRASSY_END_SINTER.get());
        simpleBlock(REBlocks.COBBLED_END_STONE.get());
    }
}
