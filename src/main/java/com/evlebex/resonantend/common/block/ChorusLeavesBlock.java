/*
 * Extends the standard leaves block with extra particles. After the inherited m_214162_ runs, a
 * call whose m_188503_(10) returns 0 spawns one motionless particle just above the top face. The
 * particle type depends on whether the block is YELLOW_CHORUS_LEAVES, and canSpawnParticleAbove
 * suppresses it when the block above covers the face.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.REParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ChorusLeavesBlock extends LeavesBlock {

    public ChorusLeavesBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        // The inherited behaviour runs first on every call, whether or not an extra particle
        // follows.
        super.m_214162_(pState, pLevel, pPos, pRandom);

        // spawns in whisps for other leave types
        if (pRandom.m_188503_(10) == 0 && canSpawnParticleAbove(pLevel, pPos)) {
            // x and z add a random fraction to the block corner, and y sits 0.05 above the top
            // face: leaves at y 64 give y 65.05.
            double x = pPos.m_123341_() + pRandom.m_188500_();
            double y = pPos.m_123342_() + 1.05D;
            double z = pPos.m_123343_() + pRandom.m_188500_();
            // Yellow leaves get CHORUS_LEAVES particles, and every other block built from this
            // class gets CHORUS_BLOSSOM_LEAVES.
            if (pState.m_60713_(REBlocks.YELLOW_CHORUS_LEAVES.get()))
                pLevel.m_7106_(REParticleTypes.CHORUS_LEAVES.get(), x, y, z, 0, 0, 0);
            else
                pLevel.m_7106_(REParticleTypes.CHORUS_BLOSSOM_LEAVES.get(), x, y, z, 0, 0, 0);
        }
    }

    // particles don't render if the block above fills the entirety of the leaves' block space
    private static boolean canSpawnParticleAbove(Level pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.m_7494_();
        BlockState blockstate = pLevel.m_8055_(blockpos);
        // Takes the upper block's shape at its own position and passes it to m_49918_ with DOWN; a
        // true result means no particle.
        return !Block.m_49918_(blockstate.m_60812_(pLevel, blockpos), Direction.DOWN);
    }

}
