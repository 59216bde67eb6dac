// Stand-in for Minecraft's CountOnEveryLayerPlacement, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

public class CountOnEveryLayerPlacement extends PlacementModifier {
    private final int count;

    private CountOnEveryLayerPlacement(int count) {
        this.count = count;
    }

    public static CountOnEveryLayerPlacement m_191604_(int count) {
        return new CountOnEveryLayerPlacement(count);
    }

    // Each try picks a column in the 16 by 16 square from pos and keeps every air block that
    // stands on a non-air block in it, top layer first.
    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        WorldGenLevel level = context.m_191831_();
        List<BlockPos> layers = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int x = pos.m_123341_() + random.m_188503_(16);
            int z = pos.m_123343_() + random.m_188503_(16);
            boolean airAbove = false;
            // Minecraft draws a fresh random column for every position of every layer, while here
            // one column per try yields all its layers.
            for (int y = level.m_151558_() - 1; y >= level.m_141937_(); y--) {
                boolean air = level.m_8055_(new BlockPos(x, y, z)).m_60795_();
                if (airAbove && !air) layers.add(new BlockPos(x, y + 1, z));
                airAbove = air;
            }
        }
        return layers.stream();
    }

    public PlacementModifierType<?> m_183327_() {
        // Null in this stub, while Minecraft returns this modifier's registered type.
        return null;
    }
}
