/*
 * Stackable layer block whose LAYERS value drives both its shape and how it is placed. m_6864_
 * lets the same item go into an existing stack, and m_5573_ then returns that stack one layer
 * higher. m_7898_ needs the block below to pass m_60783_ upward. m_7417_ swaps in
 * Blocks.f_50016_'s default state when m_60710_ fails.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.REBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A layer of end soil, one to eight layers thick, stacked by placing more on it. The eighth layer
 * turns it into the full END_SOIL_BLOCK.
 */
public class EndLayerBlock extends Block {

    /**
     * Range 1 to 8; the constructor's default is 1.
     */
    public static final IntegerProperty LAYERS = IntegerProperty.m_61631_("layers", 1, 8);

    public EndLayerBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(LAYERS, 1));
    }

    /**
     * For example, one layer gives a height of 2, four give 8 and eight give the full 16.
     */
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Each layer is 2/16 tall.
        return m_49796_(0.0D, 0.0D, 0.0D, 16.0D, pState.m_61143_(LAYERS) * 2.0D, 16.0D);
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        // pState is not read; only the upward face of the block below decides.
        BlockPos below = pPos.m_7495_();
        return pLevel.m_8055_(below).m_60783_(pLevel, below, Direction.UP);
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        // Every neighbour change rechecks this, so losing the support below removes the whole
        // stack at once.
        return !pState.m_60710_(pLevel, pCurrentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    /**
     * The item check uses m_150930_ against this block's own item, so another block's item never
     * merges into the stack.
     */
    @Override
    public boolean m_6864_(BlockState pState, BlockPlaceContext pUseContext) {
        // Another layer of the same item fits while the stack is under eight.
        return pUseContext.m_43722_().m_150930_(this.m_5456_()) && pState.m_61143_(LAYERS) < 8;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Reads the state already at m_8083_; when it is this block, the stack there is grown.
        BlockState current = pContext.m_43725_().m_8055_(pContext.m_8083_());
        // Any other block at that position means a fresh placement, which gets the default of one
        // layer.
        if (!current.m_60713_(this))
            return super.m_5573_(pContext);
        int layers = current.m_61143_(LAYERS) + 1;
        // For example, a stack of 3 becomes 4. A stack of 7 reaches 8 and is replaced by
        // END_SOIL_BLOCK's default state, so a placed stack never keeps LAYERS at 8.
        return layers >= 8 ? REBlocks.END_SOIL_BLOCK.get().m_49966_() : current.m_61124_(LAYERS, layers);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Registering LAYERS here is what lets the constructor and m_5573_ set it.
        pBuilder.m_61104_(LAYERS);
    }

}
