/*
 * Vine block that takes all its behaviour from BlossomVinesBlock except m_7898_, which looks only
 * at the block directly below.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.REBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Twin of BlossomVinesBlock for the yellow chorus trees: the same upward growth, standing on itself
 * or on yellow chorus leaves.
 */
public class ChorusVineBlock extends BlossomVinesBlock {

    public ChorusVineBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        // pState is not read; only the state under pPos matters.
        BlockState soil = pLevel.m_8055_(pPos.m_7495_());
        // Passes when canSustainPlant on the block below, facing UP, accepts this block, or when
        // m_60713_ holds for this block or for YELLOW_CHORUS_LEAVES. The tests run in that order
        // and stop at the first true.
        return soil.canSustainPlant(pLevel, pPos.m_7495_(), Direction.UP, this) || soil.m_60713_(this) || soil.m_60713_(REBlocks.YELLOW_CHORUS_LEAVES.get());
    }

}
