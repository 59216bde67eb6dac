package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.REBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Purpur soil that takes bonemeal only with air above it and then sprouts purpur twisting vines
 * there.
 */
public class PurpurGrowthBlock extends Block implements BonemealableBlock {

    public PurpurGrowthBlock(Properties pProperties) { super(pProperties); }

    @Override
    public boolean m_7370_(LevelReader pReader, BlockPos pBlockPos, BlockState pState, boolean pIsClient) {
        return pReader.m_8055_(pBlockPos.m_7494_()).m_60795_();
    }

    @Override
    public boolean m_214167_(Level pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        pLevel.m_7731_(pPos.m_7494_(), REBlocks.PURPUR_TWISTING_VINES.get().m_49966_(), 3);
    }

}
