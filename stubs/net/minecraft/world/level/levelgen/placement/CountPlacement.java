// Stand-in for Minecraft's CountPlacement, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public class CountPlacement extends PlacementModifier {
    private final int count;
    private final float extraChance;
    private final int extra;

    public CountPlacement(int count, float extraChance, int extra) {
        this.count = count;
        this.extraChance = extraChance;
        this.extra = extra;
    }

    public static CountPlacement m_191628_(int count) {
        return new CountPlacement(count, 0.0F, 0);
    }

    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        int n = count + (random.m_188501_() < extraChance ? extra : 0);
        return Stream.generate(() -> pos).limit(n);
    }

    public PlacementModifierType<?> m_183327_() {
        // Null in this stub, while Minecraft returns this modifier's registered type.
        return null;
    }
}
