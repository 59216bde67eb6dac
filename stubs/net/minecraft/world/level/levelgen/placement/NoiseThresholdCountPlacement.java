// Stand-in for Minecraft's NoiseThresholdCountPlacement, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class NoiseThresholdCountPlacement extends PlacementModifier {
    private final double noiseLevel;
    private final int below;
    private final int above;

    private NoiseThresholdCountPlacement(double noiseLevel, int below, int above) {
        this.noiseLevel = noiseLevel;
        this.below = below;
        this.above = above;
    }

    public static NoiseThresholdCountPlacement m_191756_(double noiseLevel, int below, int above) {
        return new NoiseThresholdCountPlacement(noiseLevel, below, above);
    }

    // The game's biome noise is not rebuilt: a smooth field over x and z in -1..1 stands in.
    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        double noise = Math.sin(pos.m_123341_() / 200.0) * Math.cos(pos.m_123343_() / 200.0);
        return Stream.generate(() -> pos).limit(noise < noiseLevel ? below : above);
    }

    public PlacementModifierType<?> m_183327_() {
        // Null in this stub, while Minecraft returns this modifier's registered type.
        return null;
    }
}
