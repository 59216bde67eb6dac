/*
 * Generates recipes for the two chorus wood families by passing each family's blocks to the
 * woodSet helper, after the parent's recipes have been added.
 */
package com.evlebex.resonantend.datagen;

import com.evlebex.resonantend.datagen.parent.ExpandedRecipeProvider;
import com.evlebex.resonantend.registry.REBlocks;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;

public class RERecipeProvider extends ExpandedRecipeProvider {
    public RERecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        super.m_245200_(pWriter);

        // woodSet receives planks, stairs, slab, fence, fence gate, button, pressure plate and log
        // in that order. Every argument is an REBlocks entry, so swapping two may still compile
        // but would attach recipes to the wrong blocks.
        woodSet(pWriter,
                REBlocks.CHORUS_PLANKS.get(),
                REBlocks.CHORUS_STAIRS.get(),
                REBlocks.CHORUS_SLAB.get(),
                REBlocks.CHORUS_FENCE.get(),
                REBlocks.CHORUS_FENCE_GATE.get(),
                REBlocks.CHORUS_BUTTON.get(),
                REBlocks.CHORUS_PRESSURE_PLATE.get(),
                REBlocks.CHORUS_LOG.get());

        // The heartwood family goes through the same helper in the same argument order, with its
        // log again last.
        woodSet(pWriter,
                REBlocks.CHORUS_HEARTWOOD_PLANKS.get(),
                REBlocks.CHORUS_HEARTWOOD_STAIRS.get(),
                REBlocks.CHORUS_HEARTWOOD_SLAB.get(),
                REBlocks.CHORUS_HEARTWOOD_FENCE.get(),
                REBlocks.CHORUS_HEARTWOOD_FENCE_GATE.get(),
                REBlocks.CHORUS_HEARTWOOD_BUTTON.get(),
                REBlocks.CHORUS_HEARTWOOD_PRESSURE_PLATE.get(),
                REBlocks.CHORUS_HEARTWOOD_LOG.get());
    }
}
