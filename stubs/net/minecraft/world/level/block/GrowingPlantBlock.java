// Stand-in for Minecraft's GrowingPlantBlock, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class GrowingPlantBlock extends Block {
    protected final Direction f_53859_;
    protected final VoxelShape f_53861_;

    /**
     * The fluid-tick flag is ignored here.
     */
    protected GrowingPlantBlock(Properties properties, Direction growthDirection, VoxelShape shape, boolean scheduleFluidTicks) {
        super(properties);
        this.f_53859_ = growthDirection;
        this.f_53861_ = shape;
    }

    protected abstract GrowingPlantHeadBlock m_7272_();

    protected abstract Block m_7363_();

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return f_53861_;
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos behind = pPos.m_121945_(f_53859_.m_122424_());
        BlockState behindState = pLevel.m_8055_(behind);
        // Lacks the attach check Minecraft makes on the block behind before these tests.
        return behindState.m_60713_(m_7272_()) || behindState.m_60713_(m_7363_()) || behindState.m_60783_(pLevel, behind, f_53859_);
    }

    @Override
    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        if (!pState.m_60710_(pLevel, pPos)) pLevel.m_46961_(pPos, true);
    }
}
