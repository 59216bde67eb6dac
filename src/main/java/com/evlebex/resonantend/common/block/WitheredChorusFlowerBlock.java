/*
 * Defines a directional flower block whose FACING and inherited f_55923_ are kept in step when it
 * is placed, rotated or mirrored. It survives only while the block at basePos is a withered chorus
 * plant or flower, or is tagged END_STONE_PLANTABLE. When a neighbour update finds it unsupported,
 * the position is handed to m_186460_, and m_213897_ later breaks the block if it still fails.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.RETags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class WitheredChorusFlowerBlock extends RotatedPillarBlock {
    public static final DirectionProperty FACING = DirectionProperty.m_156003_("facing");

    public WitheredChorusFlowerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(this.m_49966_().m_61124_(FACING, Direction.UP));
    }

    private static BlockPos basePos(BlockPos pos, Direction facing) {
        // hasBase reads the block here. The step direction is facing.m_122424_(), not facing
        // itself.
        return pos.m_121945_(facing.m_122424_());
    }

    private static boolean hasBase(BlockGetter level, BlockPos pos, BlockState state) {
        BlockState base = level.m_8055_(basePos(pos, state.m_61143_(FACING)));
        // Narrower than WitheredChorusPlantBlock.canConnectToGround: END_STONE_PLANTABLE is the
        // only tag that counts here.
        return WitheredChorusPlantBlock.canConnect(base) || base.m_204336_(RETags.Blocks.END_STONE_PLANTABLE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING takes the clicked face from m_43719_, and f_55923_ takes that face's m_122434_,
        // so the two always agree for a placed block.
        return this.m_49966_().m_61124_(FACING, context.m_43719_()).m_61124_(f_55923_, context.m_43719_().m_122434_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        Direction facing = rotation.m_55954_(state.m_61143_(FACING));
        return state.m_61124_(FACING, facing).m_61124_(f_55923_, facing.m_122434_());
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        Direction facing = mirror.m_54848_(state.m_61143_(FACING));
        return state.m_61124_(FACING, facing).m_61124_(f_55923_, facing.m_122434_());
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return hasBase(level, pos, state);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos currentPos, BlockPos facingPos) {
        if (!state.m_60710_(level, currentPos)) {
            // The block is not broken here. The position is passed to m_186460_ with this block
            // and 1, and the state still goes through super.
            level.m_186460_(currentPos, this, 1);
        }

        return super.m_7417_(state, facing, facingState, level, currentPos, facingPos);
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!state.m_60710_(level, pos)) {
            // Re-checks m_60710_, so a block whose base has returned in the meantime is kept;
            // otherwise m_46961_ is called with true.
            level.m_46961_(pos, true);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(FACING);
    }
}
