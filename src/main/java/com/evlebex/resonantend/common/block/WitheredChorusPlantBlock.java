/*
 * Defines a withered chorus plant whose six connection properties come from its neighbours. The
 * bottom one uses canConnectToGround and the other five use canConnect. m_5573_ and m_51710_ set
 * all six at placement, while m_7417_ updates only the side that changed. m_7898_ decides
 * survival; an unsupported block is handed to m_186460_ and broken in m_213897_.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.RETags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.ChorusPlantBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WitheredChorusPlantBlock extends ChorusPlantBlock {
    public WitheredChorusPlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public static boolean canConnect(BlockState state) {
        return state.m_60713_(REBlocks.WITHERED_CHORUS_PLANT.get())
                || state.m_60713_(REBlocks.WITHERED_CHORUS_FLOWER.get());
    }

    public static boolean canConnectToGround(BlockState state) {
        // Widens canConnect with four block tags. The plant, the flower, or any block tagged
        // END_STONE, END_SOIL, PURPUR or CHORUS plantable counts as ground.
        return canConnect(state)
                || state.m_204336_(RETags.Blocks.END_STONE_PLANTABLE)
                || state.m_204336_(RETags.Blocks.END_SOIL_PLANTABLE)
                || state.m_204336_(RETags.Blocks.PURPUR_PLANTABLE)
                || state.m_204336_(RETags.Blocks.CHORUS_PLANTABLE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState below = context.m_43725_().m_8055_(context.m_8083_().m_7495_());
        if (!canConnectToGround(below)) {
            // Yields null instead of a state when the block below fails canConnectToGround, and
            // m_51710_ is never consulted.
            return null;
        }
        return this.m_51710_(context.m_43725_(), context.m_8083_());
    }

    public BlockState m_51710_(BlockGetter level, BlockPos pos) {
        BlockState below = level.m_8055_(pos.m_7495_());
        BlockState above = level.m_8055_(pos.m_7494_());
        BlockState north = level.m_8055_(pos.m_122012_());
        BlockState east = level.m_8055_(pos.m_122029_());
        BlockState south = level.m_8055_(pos.m_122019_());
        BlockState west = level.m_8055_(pos.m_122024_());

        return this.m_49966_()
                .m_61124_(f_55153_, canConnectToGround(below))
                .m_61124_(f_55152_, canConnect(above))
                .m_61124_(f_55148_, canConnect(north))
                .m_61124_(f_55149_, canConnect(east))
                .m_61124_(f_55150_, canConnect(south))
                .m_61124_(f_55151_, canConnect(west));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos currentPos, BlockPos facingPos) {
        boolean isDown = facing == Direction.DOWN;
        // Only the property that f_55154_ maps to facing is rewritten. DOWN alone uses the wider
        // ground test, so a tagged block counts only below.
        BlockState next = state.m_61124_(f_55154_.get(facing), isDown
                ? canConnectToGround(facingState)
                : canConnect(facingState));
        // The updated state is returned even when it fails m_60710_; removal waits for m_213897_,
        // which checks again first.
        if (!next.m_60710_(level, currentPos)) {
            level.m_186460_(currentPos, this, 1);
        }
        return next;
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!state.m_60710_(level, pos)) {
            level.m_46961_(pos, true);
        }
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockState below = level.m_8055_(pos.m_7495_());
        // hemmedIn is true when both the block above and the block below are not m_60795_.
        boolean hemmedIn = !level.m_8055_(pos.m_7494_()).m_60795_() && !below.m_60795_();

        // Example: the block above reports m_60795_, and an east flower stands on
        // END_STONE_PLANTABLE. The loop returns true at east even with no support below. If
        // hemmedIn were true, that same flower would return false at once.
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos neighbor = pos.m_121945_(direction);
            BlockState neighborState = level.m_8055_(neighbor);
            if (canConnect(neighborState)) {
                if (hemmedIn) {
                    return false;
                }

                BlockState neighborBelow = level.m_8055_(neighbor.m_7495_());
                if (canConnectToGround(neighborBelow)) {
                    return true;
                }
            }
        }

        // Reached when no horizontal neighbour both connects and stands on ground; support then
        // comes only from below.
        return canConnectToGround(below);
    }
}
