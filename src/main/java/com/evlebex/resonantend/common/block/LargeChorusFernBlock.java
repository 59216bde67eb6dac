/*
 * Base two-block plant. The protected constructor takes a map colour and a sound, so subclasses
 * share the rest of the property chain, the shape and, unless they override it, the
 * CHORUS_PLANTABLE soil test.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.RETags;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The large yellow chorus fern, grown from a yellow chorus fern by bonemeal: a two-block plant.
 * The other large plants are built on it with their own colour, sound or soil.
 */
public class LargeChorusFernBlock extends DoublePlantBlock {

    /**
     * Same as ChorusGrassPlantBlock.SHAPE except the fifth bound, 16 instead of 13.
     */
    protected static final VoxelShape SHAPE = m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D);

    public LargeChorusFernBlock() {
        // The public constructor fixes colour f_283761_ and sound f_56740_, the values
        // EndGrassBlock also uses.
        this(MapColor.f_283761_, SoundType.f_56740_);
    }

    /**
     * Subclasses vary only colour and sound; every other property is the same for all of them.
     */
    protected LargeChorusFernBlock(MapColor pColor, SoundType pSound) {
        super(Properties.m_284310_().m_284180_(pColor).m_280170_().m_60910_().m_60966_().m_60918_(pSound).m_222979_(BlockBehaviour.OffsetType.XYZ).m_278166_(PushReaction.DESTROY));
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pWorld, BlockPos pBlockPos, CollisionContext pContext) {
        // One shape for both halves and every state.
        return SHAPE;
    }

    // soil: CHORUS_PLANTABLE
    @Override
    protected boolean m_6266_(BlockState pState, BlockGetter pWorld, BlockPos pBlockPos) {
        return pState.m_204336_(RETags.Blocks.CHORUS_PLANTABLE);
    }

}
