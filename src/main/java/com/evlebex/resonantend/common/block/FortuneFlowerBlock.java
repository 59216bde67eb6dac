/*
 * Side-mounted flower with two properties: FACING, the face it was placed against, and
 * WATERLOGGED. Placement accepts only side faces and only states whose support check passes. The
 * support check, the shape and the break-on-update rule all look at the neighbour opposite FACING.
 * When waterlogged, it reports a water fluid state and schedules fluid ticks on neighbour updates.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.RESoundEvents;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Flower growing out of the side of a block. FACING points away from its support, which is the
 * block behind it; it may stand in water.
 */
public class FortuneFlowerBlock extends Block implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = DirectionProperty.m_156003_("facing");
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public FortuneFlowerBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // NORTH and dry are only the defaults; m_5573_ sets both values when the flower is placed.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // A 10x10x6 pad against the support face.
        Direction facing = pState.m_61143_(FACING);
        // Example: if m_122429_ gives 0 and m_122431_ gives 1, then x = 8 and z = 3. With dx 5 and
        // dz 3, the box runs from 3 to 13 on x and 0 to 6 on z. A value of -1 gives z = 13, and
        // the box spans 10 to 16 instead.
        double x = 8.0D - facing.m_122429_() * 5.0D, z = 8.0D - facing.m_122431_() * 5.0D;
        // Half-widths are 5 along the axis whose value is 0 and 3 along the other, which gives the
        // 10 and 6 sizes.
        double dx = facing.m_122429_() == 0 ? 5.0D : 3.0D, dz = facing.m_122431_() == 0 ? 5.0D : 3.0D;
        // The height is always 3 to 13, whatever the facing.
        return m_49796_(x - dx, 3.0D, z - dz, x + dx, 13.0D, z + dz);
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        Direction facing = pState.m_61143_(FACING);
        // The support sits opposite FACING, and its m_60783_ test is asked about the face given by
        // FACING, the side toward this block.
        BlockPos supportPos = pPos.m_121945_(facing.m_122424_());
        return pLevel.m_8055_(supportPos).m_60783_(pLevel, supportPos, facing);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // A Y-axis face returns null, so only the four side faces can produce a state.
        Direction face = pContext.m_43719_();
        if (face.m_122434_() == Direction.Axis.Y)
            return null;
        // WATERLOGGED is set only when the fluid type at the position is exactly Fluids.f_76193_.
        BlockState state = this.m_49966_().m_61124_(FACING, face)
                .m_61124_(WATERLOGGED, pContext.m_43725_().m_6425_(pContext.m_8083_()).m_76152_() == Fluids.f_76193_);
        // The built state is checked with m_60710_ before it is returned, so a side face without
        // support also gives null.
        return state.m_60710_(pContext.m_43725_(), pContext.m_8083_()) ? state : null;
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        // A fluid tick is scheduled on every neighbour change before the support test, even when
        // the flower is about to be removed.
        if (pState.m_61143_(WATERLOGGED))
            pLevel.m_186469_(pPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        // Only losing the support behind breaks the flower.
        if (pDirection == pState.m_61143_(FACING).m_122424_() && !pState.m_60710_(pLevel, pPos))
            return Blocks.f_50016_.m_49966_();
        // Changes from any other side go to the parent unchanged.
        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // The waterlogged case returns m_76068_(false) of Fluids.f_76193_; otherwise the parent's
        // fluid state is used.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    /**
     * Only a draw of 0 from m_188503_(40) plays FORTUNE_FLOWER, about one call in 40, at the
     * block's centre, with 0.5 added to each coordinate.
     */
    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        // plays its ambient sound now and then
        if (pRandom.m_188503_(40) == 0)
            pLevel.m_7785_(pPos.m_123341_() + 0.5D, pPos.m_123342_() + 0.5D, pPos.m_123343_() + 0.5D, RESoundEvents.FORTUNE_FLOWER.get(), SoundSource.BLOCKS, 0.6F, 1F, false);
    }

    /**
     * Rotation and mirroring remap only FACING; WATERLOGGED is kept as it is.
     */
    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_61124_(FACING, pMirror.m_54848_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties must be listed here for the constructor's default state to set them.
        pBuilder.m_61104_(FACING, WATERLOGGED);
    }

}
