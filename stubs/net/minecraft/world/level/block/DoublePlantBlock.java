// Stand-in for Minecraft's DoublePlantBlock, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class DoublePlantBlock extends BushBlock {
    public static final EnumProperty<DoubleBlockHalf> f_52858_ = BlockStateProperties.DOUBLE_BLOCK_HALF;

    public DoublePlantBlock(Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(f_52858_, DoubleBlockHalf.LOWER));
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        DoubleBlockHalf half = pState.m_61143_(f_52858_);
        if (pFacing.m_122434_() == Direction.Axis.Y && (half == DoubleBlockHalf.LOWER) == (pFacing == Direction.UP)
                && !(pFacingState.m_60713_(this) && pFacingState.m_61143_(f_52858_) != half)) {
            return Blocks.f_50016_.m_49966_();
        }
        if (half == DoubleBlockHalf.LOWER && pFacing == Direction.DOWN && !pState.m_60710_(pLevel, pCurrentPos)) {
            return Blocks.f_50016_.m_49966_();
        }
        return pState;
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        if (pState.m_60713_(this) && pState.m_61143_(f_52858_) == DoubleBlockHalf.UPPER) {
            BlockState below = pLevel.m_8055_(pPos.m_7495_());
            return below.m_60713_(this) && below.m_61143_(f_52858_) == DoubleBlockHalf.LOWER;
        }
        return super.m_7898_(pState, pLevel, pPos);
    }

    /**
     * Writes both halves as given; Minecraft also copies water into each half when the block can
     * be waterlogged.
     */
    public static void m_153173_(LevelAccessor pLevel, BlockState pState, BlockPos pPos, int pFlags) {
        pLevel.m_7731_(pPos, pState.m_61124_(f_52858_, DoubleBlockHalf.LOWER), pFlags);
        pLevel.m_7731_(pPos.m_7494_(), pState.m_61124_(f_52858_, DoubleBlockHalf.UPPER), pFlags);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(f_52858_);
    }
}
