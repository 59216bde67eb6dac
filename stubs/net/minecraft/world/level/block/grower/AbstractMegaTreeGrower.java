// Stand-in for Minecraft's AbstractMegaTreeGrower, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block.grower;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * Unlike Minecraft, which overrides m_213817_ to grow a mega tree from a found 2x2 square, this
 * stub leaves it abstract.
 */
public abstract class AbstractMegaTreeGrower extends AbstractTreeGrower {
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213566_(RandomSource random);

    // True when the 2x2 square from pos + (x, 0, z) holds the sapling's block in all four cells.
    public static boolean m_59998_(BlockState state, BlockGetter level, BlockPos pos, int x, int z) {
        Block block = state.m_60734_();
        return level.m_8055_(pos.m_7918_(x, 0, z)).m_60713_(block) && level.m_8055_(pos.m_7918_(x + 1, 0, z)).m_60713_(block)
                && level.m_8055_(pos.m_7918_(x, 0, z + 1)).m_60713_(block) && level.m_8055_(pos.m_7918_(x + 1, 0, z + 1)).m_60713_(block);
    }
}
