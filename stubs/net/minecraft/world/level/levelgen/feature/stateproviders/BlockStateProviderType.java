// Stand-in for Minecraft's BlockStateProviderType, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.serialization.Codec;

public class BlockStateProviderType<P extends BlockStateProvider> {
    /**
     * The codec is ignored in this stub, while Minecraft keeps it for the type.
     */
    public BlockStateProviderType(Codec<P> codec) {
    }
}
