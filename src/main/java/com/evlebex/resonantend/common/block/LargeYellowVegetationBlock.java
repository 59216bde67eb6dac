/*
 * Takes the fern's shape and properties with colour f_283750_ and sound f_56740_, and widens the
 * fern's soil test.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.RETags;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

/**
 * The two-block yellow vegetation of the chorus forest (glowshrooms and lichen): a two-block plant.
 */
public class LargeYellowVegetationBlock extends LargeChorusFernBlock {

    public LargeYellowVegetationBlock() {
        super(MapColor.f_283750_, SoundType.f_56740_);
    }

    // soil: CHORUS_PLANTABLE or END_STONE_PLANTABLE, the chorus forest ground
    @Override
    protected boolean m_6266_(BlockState pState, BlockGetter pWorld, BlockPos pBlockPos) {
        // Calling super first keeps this test in step with LargeChorusFernBlock's tag, and
        // END_STONE_PLANTABLE is checked only when that fails.
        return super.m_6266_(pState, pWorld, pBlockPos) || pState.m_204336_(RETags.Blocks.END_STONE_PLANTABLE);
    }

}
