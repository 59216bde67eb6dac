/*
 * Keeps ChorusGrassBlock's behaviour except the bonemeal step, which places PURPUR_TWISTING_VINES
 * directly above.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.REBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Purpur soil that takes bonemeal as ChorusGrassBlock does, only with air above it, and then
 * sprouts purpur twisting vines there.
 */
public class PurpurGrowthBlock extends ChorusGrassBlock {

    public PurpurGrowthBlock(Properties pProperties) { super(pProperties); }

    @Override
    public void m_214148_(ServerLevel pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        // Writes the vine's default state one block up with flag 3, the same flag
        // EndBonemealableBlock uses.
        pLevel.m_7731_(pPos.m_7494_(), REBlocks.PURPUR_TWISTING_VINES.get().m_49966_(), 3);
    }

}
