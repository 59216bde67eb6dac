/*
 * Head of an upward GrowingPlantHeadBlock vine. It names PURPUR_TWISTING_VINES_PLANT as its body
 * and treats only states passing m_60795_ as room to grow into.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.REBlocks;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Head of the purpur twisting vines: grows upward, into air only, leaving
 * PurpurTwistingVinesPlantBlock behind it.
 */
public class PurpurTwistingVinesBlock extends GrowingPlantHeadBlock {

    /**
     * One unit shorter than the body's SHAPE, 15 against 16.
     */
    public static final VoxelShape SHAPE = m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 15.0D, 12.0D);

    public PurpurTwistingVinesBlock(BlockBehaviour.Properties pProperties) {
        // false and 0.1D go to GrowingPlantHeadBlock unchanged; the body passes the same false.
        super(pProperties, Direction.UP, SHAPE, false, 0.1D);
    }

    /**
     * Draws of 0, 1 and 2 from m_188503_(3) give 1, 2 and 3.
     */
    @Override
    protected int m_7364_(RandomSource pRandom) {
        // Bonemeal adds one to three blocks.
        return 1 + pRandom.m_188503_(3);
    }

    @Override
    protected Block m_7363_() {
        return REBlocks.PURPUR_TWISTING_VINES_PLANT.get();
    }

    @Override
    protected boolean m_5971_(BlockState pState) {
        // The state's m_60795_ result alone decides; nothing else about it is checked.
        return pState.m_60795_();
    }

}
