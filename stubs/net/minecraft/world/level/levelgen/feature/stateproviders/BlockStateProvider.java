// Stand-in for Minecraft's BlockStateProvider, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockStateProvider {
    public static final Codec<BlockStateProvider> f_68747_ = new Codec<>(null);

    public static BlockStateProvider m_191382_(Block block) {
        BlockState state = block.m_49966_();
        return new BlockStateProvider() {
            protected BlockStateProviderType<?> m_5923_() {
                // The provider type is null in this stub, while Minecraft's simple provider
                // reports its registered simple-state type.
                return null;
            }

            public BlockState m_213972_(RandomSource random, BlockPos pos) {
                return state;
            }
        };
    }

    protected abstract BlockStateProviderType<?> m_5923_();

    public abstract BlockState m_213972_(RandomSource random, BlockPos pos);
}
