// Stand-in for Minecraft's GrowingPlantHeadBlock, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class GrowingPlantHeadBlock extends GrowingPlantBlock implements BonemealableBlock {
    public static final IntegerProperty f_53924_ = BlockStateProperties.AGE_25;
    private final double growPerTickProbability;

    protected GrowingPlantHeadBlock(Properties properties, Direction growthDirection, VoxelShape shape, boolean scheduleFluidTicks, double growPerTickProbability) {
        super(properties, growthDirection, shape, scheduleFluidTicks);
        this.growPerTickProbability = growPerTickProbability;
        m_49959_(m_49966_().m_61124_(f_53924_, 0));
    }

    protected abstract int m_7364_(RandomSource pRandom);

    protected abstract boolean m_5971_(BlockState pState);

    public BlockState m_53948_(LevelAccessor pLevel) {
        return m_49966_().m_61124_(f_53924_, pLevel.m_213780_().m_188503_(25));
    }

    @Override
    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        BlockPos next = pPos.m_121945_(f_53859_);
        // Fires none of Forge's crop growth events, which Forge's version checks and posts around
        // this step.
        if (pState.m_61143_(f_53924_) < 25 && pRandom.m_188500_() < growPerTickProbability && m_5971_(pLevel.m_8055_(next))) {
            pLevel.m_46597_(next, pState.m_61124_(f_53924_, pState.m_61143_(f_53924_) + 1));
        }
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        if (pFacing == f_53859_.m_122424_() && !pState.m_60710_(pLevel, pCurrentPos)) pLevel.m_186460_(pCurrentPos, this, 1);
        // Returns the body's default state directly; Minecraft runs it through a hook that can
        // copy head state across.
        if (pFacing == f_53859_ && (pFacingState.m_60713_(this) || pFacingState.m_60713_(m_7363_()))) return m_7363_().m_49966_();
        return pState;
    }

    @Override
    protected GrowingPlantHeadBlock m_7272_() {
        return this;
    }

    @Override
    public boolean m_7370_(LevelReader pLevel, BlockPos pPos, BlockState pState, boolean pIsClient) {
        return m_5971_(pLevel.m_8055_(pPos.m_121945_(f_53859_)));
    }

    @Override
    public boolean m_214167_(Level pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        BlockPos next = pPos.m_121945_(f_53859_);
        int age = Math.min(pState.m_61143_(f_53924_) + 1, 25);
        for (int i = m_7364_(pRandom); i > 0 && m_5971_(pLevel.m_8055_(next)); i--) {
            pLevel.m_46597_(next, pState.m_61124_(f_53924_, age));
            next = next.m_121945_(f_53859_);
            age = Math.min(age + 1, 25);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(f_53924_);
    }
}
