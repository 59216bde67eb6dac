/*
 * A plant block whose placement and Forge sustain checks both accept only blocks in the
 * CHORUS_PLANTABLE tag. m_7898_ reads the block directly below and hands it to mayPlaceOn. m_7417_
 * reruns that check on each neighbour update and returns the default state of Blocks.f_50016_ when
 * it fails. getPlant reports the real state at the position when it belongs to this block.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.RETags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraftforge.common.IPlantable;

public class ChorusBushBlock extends Block implements IPlantable {

    public ChorusBushBlock(Properties pProperties) {
        super(pProperties);
    }

    // planting should work with these blocks
    protected boolean mayPlaceOn(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // The tag alone decides; the level and position are not consulted.
        return pState.m_204336_(RETags.Blocks.CHORUS_PLANTABLE);
    }

    // turns into air once it loses its support
    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        // When the support check passes, the superclass's result is returned unchanged.
        return !pState.m_60710_(pLevel, pCurrentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    // plant mechanics
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.m_7495_();
        return this.mayPlaceOn(pLevel.m_8055_(blockpos), pLevel, blockpos);
    }

    // support for more demanding mods
    public boolean canSustainPlant(BlockState pState, BlockGetter pLevel, BlockPos pPos, Direction pDirection, IPlantable pPlantable) {
        // Tests only pState against the tag, ignoring direction and the plantable, so any plant
        // asking gets the same answer.
        return pState.m_204336_(RETags.Blocks.CHORUS_PLANTABLE);
    }

    // skylight passes through unless the block holds a fluid
    public boolean m_7420_(BlockState pState, BlockGetter pReader, BlockPos pPos) {
        return pState.m_60819_().m_76178_();
    }

    // air pathing passes through when the block has no collision
    @Override
    public boolean m_7357_(BlockState pState, BlockGetter pLevel, BlockPos pPos, PathComputationType pType) {
        // Because && binds tighter than ||, this is (AIR pathing and f_60443_ false) or whatever
        // the superclass returns.
        return pType == PathComputationType.AIR && !this.f_60443_ || super.m_7357_(pState, pLevel, pPos, pType);
    }

    // blockstate variant for plants
    @Override
    public BlockState getPlant(BlockGetter world, BlockPos pos) {
        BlockState state = world.m_8055_(pos);
        // Falls back to the default state when another block occupies pos.
        if (state.m_60734_() != this)
            return m_49966_();
        return state;
    }

}
