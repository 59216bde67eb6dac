// Stand-in for Minecraft's SurfaceWaterDepthFilter, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.material.Fluids;

public class SurfaceWaterDepthFilter extends PlacementModifier {
    private final int maxDepth;

    private SurfaceWaterDepthFilter(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    public static SurfaceWaterDepthFilter m_191950_(int maxDepth) {
        return new SurfaceWaterDepthFilter(maxDepth);
    }

    // Counts the water blocks under the first non-air block from the top of pos's column.
    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        WorldGenLevel level = context.m_191831_();
        int y = level.m_151558_() - 1;
        while (y > level.m_141937_() && level.m_8055_(pos.m_175288_(y)).m_60795_()) y--;
        int depth = 0;
        // Only water fluid states count here, while Minecraft takes the gap between its
        // world-surface and ocean-floor heightmaps.
        while (y > level.m_141937_() && level.m_6425_(pos.m_175288_(y)).m_76152_() == Fluids.f_76193_) {
            depth++;
            y--;
        }
        return depth <= maxDepth ? Stream.of(pos) : Stream.empty();
    }

    public PlacementModifierType<?> m_183327_() {
        return null;
    }
}
