// Stand-in for Minecraft's BiomeFilter, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class BiomeFilter extends PlacementModifier {
    public static BiomeFilter m_191561_() {
        return new BiomeFilter();
    }

    // The stand-in level holds no biomes, so every position passes.
    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        return Stream.of(pos);
    }

    public PlacementModifierType<?> m_183327_() {
        // Null in this stub, while Minecraft returns the registered biome filter type.
        return null;
    }
}
