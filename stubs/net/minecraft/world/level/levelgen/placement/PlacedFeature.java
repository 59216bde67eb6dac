// Stand-in for Minecraft's PlacedFeature, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    public boolean m_226357_(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
        PlacementContext context = new PlacementContext(level, generator);
        List<BlockPos> positions = List.of(pos);
        for (PlacementModifier modifier : placement) {
            positions = positions.stream().flatMap(p -> modifier.m_213676_(context, random, p)).toList();
        }
        boolean placed = false;
        for (BlockPos p : positions) {
            placed |= feature.m_203334_().m_224953_(level, generator, random, p);
        }
        return placed;
    }

    public Stream<ConfiguredFeature<?, ?>> m_191781_() {
        ConfiguredFeature<?, ?> configured = feature.m_203334_();
        return Stream.concat(Stream.of(configured), configured.f_65378_().m_7817_());
    }
}
