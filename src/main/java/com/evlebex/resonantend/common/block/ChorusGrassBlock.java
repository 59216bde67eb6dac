/*
 * A solid block that accepts bone meal whenever the block above passes m_60795_, while its
 * m_214148_ growth callback is empty, so a successful application changes nothing in this class.
 */
package com.evlebex.resonantend.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class ChorusGrassBlock extends Block implements BonemealableBlock {

    public ChorusGrassBlock(Properties pProperties) { super(pProperties); }

    @Override
    public boolean m_7370_(LevelReader pReader, BlockPos pBlockPos, BlockState pState, boolean pIsClient) {
        // Only the block directly above matters; the block's own state is ignored.
        return pReader.m_8055_(pBlockPos.m_7494_()).m_60795_();
    }

    @Override
    public boolean m_214167_(Level pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        // Returns true unconditionally, so every accepted application reaches the empty m_214148_.
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource pRandom, BlockPos pPos, BlockState pState) {}

}
