// Stand-in for Minecraft's GrowingPlantBodyBlock, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class GrowingPlantBodyBlock extends GrowingPlantBlock {
    protected GrowingPlantBodyBlock(Properties properties, Direction growthDirection, VoxelShape shape, boolean scheduleFluidTicks) {
        super(properties, growthDirection, shape, scheduleFluidTicks);
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        if (pFacing == f_53859_.m_122424_() && !pState.m_60710_(pLevel, pCurrentPos)) pLevel.m_186460_(pCurrentPos, this, 1);
        GrowingPlantHeadBlock head = m_7272_();
        // Returns the new head directly; Minecraft runs it through a hook that can copy body state
        // across.
        if (pFacing == f_53859_ && !pFacingState.m_60713_(this) && !pFacingState.m_60713_(head)) return head.m_53948_(pLevel);
        return pState;
    }

    @Override
    protected Block m_7363_() {
        return this;
    }
}
