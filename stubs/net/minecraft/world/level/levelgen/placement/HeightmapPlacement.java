// Stand-in for Minecraft's HeightmapPlacement, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

public class HeightmapPlacement extends PlacementModifier {
    // Moves pos to the air block above the highest non-air block of its column.
    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        WorldGenLevel level = context.m_191831_();
        // No heightmap kind is taken here: any non-air block ends the scan, while Minecraft reads
        // the heightmap it was given.
        int y = level.m_151558_() - 1;
        while (y >= level.m_141937_() && level.m_8055_(pos.m_175288_(y)).m_60795_()) y--;
        return y < level.m_141937_() ? Stream.empty() : Stream.of(pos.m_175288_(y + 1));
    }

    public PlacementModifierType<?> m_183327_() {
        return null;
    }
}
