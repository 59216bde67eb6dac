/*
 * Replaces only the bonemeal step of ChorusGrassBlock. Instead of its own growth, it scatters end
 * grass of a random stage on plantable soil one level above this block.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.RETags;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * End soil that takes bonemeal as ChorusGrassBlock does, with air above it, and sprouts end grass
 * on the soil around it.
 */
public class EndBonemealableBlock extends ChorusGrassBlock {

    public EndBonemealableBlock(Properties pProperties) { super(pProperties); }

    @Override
    public void m_214148_(ServerLevel pLevel, RandomSource pRandom, BlockPos pPos, BlockState pState) {
        // Sixteen tries within two blocks around, each on empty space over END_SOIL_PLANTABLE soil.
        for (int i = 0; i < 16; i++) {
            // Each horizontal offset is the draw minus 2, so a draw of 0 gives -2 and a draw of 4
            // gives +2. The target is always one level up, and the column straight above is one of
            // the possible targets.
            BlockPos target = pPos.m_7918_(pRandom.m_188503_(5) - 2, 1, pRandom.m_188503_(5) - 2);
            // A target that fails either test is skipped for good, and the same target can be
            // drawn more than once.
            if (!pLevel.m_46859_(target) || !pLevel.m_8055_(target.m_7495_()).m_204336_(RETags.Blocks.END_SOIL_PLANTABLE))
                continue;
            int stage = pRandom.m_188503_(3);
            // A stage of 0 picks sprouts, 1 picks grass, and any other value picks tall grass.
            Block grass = stage == 0 ? REBlocks.END_GRASS_SPROUTS.get() : stage == 1 ? REBlocks.END_GRASS.get() : REBlocks.END_TALL_GRASS.get();
            // A state is placed only where its own m_60710_ check passes, so a failed check there
            // also uses up a try.
            if (grass.m_49966_().m_60710_(pLevel, target))
                pLevel.m_7731_(target, grass.m_49966_(), 3);
        }
    }

}
