/*
 * Bush plant whose methods tell END_GRASS_SPROUTS and END_TALL_GRASS apart by comparing the
 * state's block. Shape, bonemeal eligibility and growth all branch on that test. Growing swaps the
 * block in place for the next block's default state.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.RETags;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * End grass stages: sprouts grow into grass, and grass grows into tall grass, through bonemeal.
 */
public class EndGrassBlock extends BushBlock implements BonemealableBlock {

    protected static final VoxelShape SHAPE = m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 13.0D, 14.0D);
    /**
     * Lower box, used only for END_GRASS_SPROUTS; every other state gets SHAPE.
     */
    protected static final VoxelShape SMALL = m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 6.0D, 14.0D);

    public EndGrassBlock() {
        // The same property chain as ChorusGrassPlantBlock apart from the map colour, f_283761_
        // here.
        super(Properties.m_284310_().m_284180_(MapColor.f_283761_).m_280170_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_222979_(BlockBehaviour.OffsetType.XYZ).m_278166_(PushReaction.DESTROY));
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pWorld, BlockPos pBlockPos, CollisionContext pContext) {
        return pState.m_60713_(REBlocks.END_GRASS_SPROUTS.get()) ? SMALL : SHAPE;
    }

    // end grass roots in end stone as well as in end soil
    @Override
    protected boolean m_6266_(BlockState pState, BlockGetter pWorld, BlockPos pBlockPos) {
        return pState.m_204336_(RETags.Blocks.END_STONE_PLANTABLE) || pState.m_204336_(RETags.Blocks.END_SOIL_PLANTABLE);
    }

    /**
     * Any state other than END_TALL_GRASS qualifies; pIsClient is not read.
     */
    @Override
    public boolean m_7370_(LevelReader pLevel, BlockPos pBlockPos, BlockState pState, boolean pIsClient) {
        // Tall grass is the last stage.
        return !pState.m_60713_(REBlocks.END_TALL_GRASS.get());
    }

    /**
     * Always true, with no random roll.
     */
    @Override
    public boolean m_214167_(Level pLevel, RandomSource pRandom, BlockPos pBlockPos, BlockState pState) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel pLevel, RandomSource pRandom, BlockPos pBlockPos, BlockState pState) {
        // Sprouts become END_GRASS and any other state becomes END_TALL_GRASS. For example, grass
        // grows into tall grass in one step.
        BlockState grown = pState.m_60713_(REBlocks.END_GRASS_SPROUTS.get()) ? REBlocks.END_GRASS.get().m_49966_() : REBlocks.END_TALL_GRASS.get().m_49966_();
        // If the grown state fails its m_60710_ check here, nothing changes. This passes flag 2,
        // while EndBonemealableBlock passes 3.
        if (grown.m_60710_(pLevel, pBlockPos))
            pLevel.m_7731_(pBlockPos, grown, 2);
    }

}
