/*
 * Body segment of the purpur vine, growing UP like its head. The two classes point at each other
 * through REBlocks, and m_7272_ is how the body finds the head block it pairs with.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.REBlocks;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.GrowingPlantBodyBlock;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Body of the purpur twisting vines, below the PurpurTwistingVinesBlock head.
 */
public class PurpurTwistingVinesPlantBlock extends GrowingPlantBodyBlock {

    /**
     * Full height of 16, one unit more than the head's.
     */
    public static final VoxelShape SHAPE = m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D);

    public PurpurTwistingVinesPlantBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties, Direction.UP, SHAPE, false);
    }

    @Override
    protected GrowingPlantHeadBlock m_7272_() {
        // The cast needs the registered PURPUR_TWISTING_VINES block to be a GrowingPlantHeadBlock,
        // as PurpurTwistingVinesBlock is; any other block throws ClassCastException.
        return (GrowingPlantHeadBlock) REBlocks.PURPUR_TWISTING_VINES.get();
    }

}
