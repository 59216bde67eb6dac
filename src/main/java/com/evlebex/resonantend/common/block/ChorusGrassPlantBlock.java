/*
 * Bush plant with a fixed shape and fixed properties. What it stands on is decided by m_6266_,
 * which accepts only states tagged CHORUS_PLANTABLE.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.RETags;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Short yellow chorus grass, standing only on CHORUS_PLANTABLE blocks.
 */
public class ChorusGrassPlantBlock extends BushBlock {

    /**
     * Same box as EndGrassBlock.SHAPE.
     */
    protected static final VoxelShape SHAPE = m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 13.0D, 14.0D);

    public ChorusGrassPlantBlock() {
        // The same property chain as EndGrassBlock's constructor apart from the map colour,
        // f_283750_ here.
        super(Properties.m_284310_().m_284180_(MapColor.f_283750_).m_280170_().m_60910_().m_60966_().m_60918_(SoundType.f_56740_).m_222979_(BlockBehaviour.OffsetType.XYZ).m_278166_(PushReaction.DESTROY));
    }

    /**
     * State and position are not read, so every placed plant has SHAPE.
     */
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pWorld, BlockPos pBlockPos, CollisionContext pContext) {
        return SHAPE;
    }

    /**
     * Only the tag is checked; pWorld and pBlockPos are never read.
     */
    @Override
    protected boolean m_6266_(BlockState pState, BlockGetter pWorld, BlockPos pBlockPos) {
        return pState.m_204336_(RETags.Blocks.CHORUS_PLANTABLE);
    }

}
