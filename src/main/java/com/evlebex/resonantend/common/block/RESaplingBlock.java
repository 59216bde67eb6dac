/*
 * Sapling block set up per instance with a tree grower, which goes straight to SaplingBlock, and a
 * block tag that its one override checks.
 */
package com.evlebex.resonantend.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Sapling that grows the mod's trees through its tree grower and stands only on blocks of its
 * soil tag.
 */
public class RESaplingBlock extends SaplingBlock {

    private final TagKey<Block> soil;

    public RESaplingBlock(AbstractTreeGrower pTreeGrower, TagKey<Block> pSoil, Properties pProperties) {
        super(pTreeGrower, pProperties);
        this.soil = pSoil;
    }

    @Override
    protected boolean m_6266_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Only the ground state's tag membership decides; pLevel and pPos are not read, so
        // neighbouring blocks never matter.
        return pState.m_204336_(soil);
    }

}
