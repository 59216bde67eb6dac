// Stand-in for Minecraft's SimpleWaterloggedBlock, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public interface SimpleWaterloggedBlock extends LiquidBlockContainer {
    @Override
    default boolean m_6044_(BlockGetter pLevel, BlockPos pPos, BlockState pState, Fluid pFluid) {
        return pFluid == Fluids.f_76193_;
    }

    @Override
    default boolean m_7361_(LevelAccessor pLevel, BlockPos pPos, BlockState pState, FluidState pFluidState) {
        if (pState.m_61143_(BlockStateProperties.f_61362_) || pFluidState.m_76152_() != Fluids.f_76193_) return false;
        // Unlike Minecraft, which sets the block and schedules the water tick only when the level
        // is not client-side, this stub does both on any level.
        pLevel.m_7731_(pPos, pState.m_61124_(BlockStateProperties.f_61362_, true), 3);
        pLevel.m_186469_(pPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        return true;
    }
}
