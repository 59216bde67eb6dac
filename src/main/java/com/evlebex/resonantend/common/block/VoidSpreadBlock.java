/*
 * Defines a multi-face block that can also hold Fluids.f_76193_, tracked by a WATERLOGGED flag
 * that starts false. Its m_5888_ and m_7417_ both read that flag. The MultifaceSpreader built in
 * the constructor is the single instance that m_213612_ hands out.
 */
package com.evlebex.resonantend.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.MultifaceSpreader;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class VoidSpreadBlock extends MultifaceBlock implements SimpleWaterloggedBlock {
    private static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    private final MultifaceSpreader spreader;

    public boolean m_7420_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Answers from the state's fluid state alone; pLevel and pPos are ignored.
        return pState.m_60819_().m_76178_();
    }

    public VoidSpreadBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);

        this.spreader = new MultifaceSpreader(this);
        this.m_49959_(this.m_49966_().m_61124_(WATERLOGGED, false));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // super must run first so that MultifaceBlock's own properties are registered alongside
        // WATERLOGGED. The constructor's default-state edit needs WATERLOGGED to be present.
        super.m_7926_(pBuilder);
        pBuilder.m_61104_(WATERLOGGED);
    }

    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        if (pState.m_61143_(WATERLOGGED)) {
            // A waterlogged state passes Fluids.f_76193_ and that fluid's m_6718_ value for this
            // level to m_186469_ before super handles the update.
            pLevel.m_186469_(pPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
    }

    public boolean m_6864_(BlockState pState, BlockPlaceContext pUseContext) {
        // Any held item other than Items.f_151025_ returns true at once; only that item defers to
        // super.
        return !pUseContext.m_43722_().m_150930_(Items.f_151025_) || super.m_6864_(pState, pUseContext);
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    public MultifaceSpreader m_213612_() {
        return this.spreader;
    }
}
