/*
 * The yellow chorus fern plants: a sprout form and a full form, told apart by which registered
 * block the state belongs to. Both need a CHORUS_PLANTABLE block beneath through m_6266_ and
 * canSustainPlant. Bone meal is accepted on every call, and m_214148_ picks the result. A sprout
 * becomes YELLOW_CHORUS_FERN in place. Any other state becomes LARGE_YELLOW_CHORUS_FERN, but only
 * if that plant passes m_60710_ here and the position above passes m_46859_.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.RETags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IPlantable;

public class ChorusFernBlock extends BushBlock implements BonemealableBlock {

    /**
     * Used by every state except the sprout's: 2 to 14 on x and z, full 0 to 16 on y.
     */
    protected static final VoxelShape SHAPE = m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D);
    /**
     * Same footprint as SHAPE but only 6 high, for the sprout.
     */
    protected static final VoxelShape SMALL = m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 6.0D, 14.0D);

    public ChorusFernBlock() {
        // The constructor takes no arguments, so every block built from this class shares these
        // properties.
        super(Properties.m_284310_().m_284180_(MapColor.f_283761_).m_280170_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_222979_(BlockBehaviour.OffsetType.XYZ).m_278166_(PushReaction.DESTROY));
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pWorld, BlockPos pBlockPos, CollisionContext pContext) {
        // Chosen by block identity rather than by a state property, so the sprout must be
        // registered as YELLOW_CHORUS_FERN_SPROUT.
        return pState.m_60713_(REBlocks.YELLOW_CHORUS_FERN_SPROUT.get()) ? SMALL : SHAPE;
    }

    @Override
    protected boolean m_6266_(BlockState pState, BlockGetter pWorld, BlockPos pBlockPos) {
        return pState.m_204336_(RETags.Blocks.CHORUS_PLANTABLE);
    }

    @Override
    public boolean canSustainPlant(BlockState pState, BlockGetter world, BlockPos pBlockPos, Direction facing, IPlantable plantable) {
        return pState.m_204336_(RETags.Blocks.CHORUS_PLANTABLE);
    }

    @Override
    public boolean m_7370_(LevelReader pLevel, BlockPos pBlockPos, BlockState pState, boolean pIsClient) {
        // Both bone meal checks return true, so whether anything changes rests entirely on the
        // checks in m_214148_.
        return true;
    }

    @Override
    public boolean m_214167_(Level pLevel, RandomSource pRandom, BlockPos pBlockPos, BlockState pState) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel pLevel, RandomSource pRandom, BlockPos pBlockPos, BlockState pState) {

        // growing the fern block
        if (pState.m_60713_(REBlocks.YELLOW_CHORUS_FERN_SPROUT.get())) {
            Block block = REBlocks.YELLOW_CHORUS_FERN.get();
            // If the full fern's default state fails m_60710_ at this position, the sprout stays
            // and the bone meal call changes nothing.
            if (block.m_49966_().m_60710_(pLevel, pBlockPos))
                pLevel.m_7731_(pBlockPos, block.m_49966_(), 2);
        }

        // growing the large fern
        else {
            // The cast requires LARGE_YELLOW_CHORUS_FERN to be registered as a DoublePlantBlock;
            // any other block type throws ClassCastException here.
            DoublePlantBlock doubleplantblock = (DoublePlantBlock) REBlocks.LARGE_YELLOW_CHORUS_FERN.get();

            // Both the lower position's support and the space above are checked before m_153173_
            // places the plant from pBlockPos with flag 2.
            if (doubleplantblock.m_49966_().m_60710_(pLevel, pBlockPos) && pLevel.m_46859_(pBlockPos.m_7494_()))
                DoublePlantBlock.m_153173_(pLevel, doubleplantblock.m_49966_(), pBlockPos, 2);
        }

    }

}
