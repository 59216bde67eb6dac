/*
 * Defines a bush-type coral that may stand only on blocks tagged CHORUS_PLANTABLE and accepts
 * bonemeal without conditions. Growing it replaces it with the two-block
 * LARGE_YELLOW_CHORUS_CORAL. This happens only when that block's default state fits at the
 * position and the block above passes m_46859_.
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

public class YellowChorusCoralBlock extends BushBlock implements BonemealableBlock {
    /**
     * The arguments span 2 to 14 on the outer axes and 0 to 16 on the middle one.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D);

    public YellowChorusCoralBlock() {
        // The properties are fixed here, so callers pass none.
        super(Properties.m_284310_()
                .m_284180_(MapColor.f_283832_)
                .m_280170_().m_60910_().m_60966_().m_60918_(SoundType.f_56753_)
                .m_222979_(BlockBehaviour.OffsetType.XYZ)
                .m_278166_(PushReaction.DESTROY));
    }


    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pWorld, BlockPos pBlockPos, CollisionContext pContext) {
        return SHAPE;
    }

    protected boolean m_6266_(BlockState pState, BlockGetter pWorld, BlockPos pBlockPos) {
        // This and canSustainPlant both answer from the CHORUS_PLANTABLE tag alone. They ignore
        // position, and canSustainPlant also ignores facing and plantable.
        return pState.m_204336_(RETags.Blocks.CHORUS_PLANTABLE);
    }

    @Override
    public boolean canSustainPlant(BlockState pState, BlockGetter world, BlockPos pBlockPos, Direction facing, IPlantable plantable) {
        return pState.m_204336_(RETags.Blocks.CHORUS_PLANTABLE);
    }



    /**
     * Together with m_214167_, this reports true for every state, so the outcome is decided only
     * in m_214148_.
     */
    @Override
    public boolean m_7370_(LevelReader pLevel, BlockPos pBlockPos, BlockState pState, boolean pIsClient) {
        return true;
    }

    public boolean m_214167_(Level pLevel, RandomSource pRandom, BlockPos pBlockPos, BlockState pState) {
        return true;
    }

    public void m_214148_(ServerLevel pLevel, RandomSource pRandom, BlockPos pBlockPos, BlockState pState) {
        // The state check means only the small coral grows. The cast throws if
        // LARGE_YELLOW_CHORUS_CORAL is not a DoublePlantBlock, and if either placement test fails,
        // nothing changes.
        if (pState.m_60713_(REBlocks.YELLOW_CHORUS_CORAL.get())) {
            DoublePlantBlock doubleplantblock = (DoublePlantBlock) REBlocks.LARGE_YELLOW_CHORUS_CORAL.get();
            if (doubleplantblock.m_49966_().m_60710_(pLevel, pBlockPos) && pLevel.m_46859_(pBlockPos.m_7494_())) {
                DoublePlantBlock.m_153173_(pLevel, doubleplantblock.m_49966_(), pBlockPos, 2);
            }
        }

    }
}
