/*
 * Keeps LargeChorusFernBlock's properties and shape and replaces only the soil test, which makes
 * it the base for plants on purpur or end soil.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.RETags;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

/**
 * The large chorus stalk, grown from a chorus stalk by bonemeal: a two-block plant like the large
 * fern, on other soil. The large chorus coral is built on it with its own colour and sound.
 */
public class LargeChorusStalkBlock extends LargeChorusFernBlock {

    public LargeChorusStalkBlock() {
        // The no-argument form reaches the fern's colour f_283761_ and sound f_56740_.
        super();
    }

    /**
     * Lets LargeChorusCoralBlock change colour and sound while keeping this soil test.
     */
    protected LargeChorusStalkBlock(MapColor pColor, SoundType pSound) {
        super(pColor, pSound);
    }

    // soil: PURPUR_PLANTABLE or END_SOIL_PLANTABLE
    @Override
    protected boolean m_6266_(BlockState pState, BlockGetter pWorld, BlockPos pBlockPos) {
        // The parent's test is replaced rather than called, so CHORUS_PLANTABLE alone does not
        // pass here.
        return pState.m_204336_(RETags.Blocks.PURPUR_PLANTABLE) || pState.m_204336_(RETags.Blocks.END_SOIL_PLANTABLE);
    }

}
