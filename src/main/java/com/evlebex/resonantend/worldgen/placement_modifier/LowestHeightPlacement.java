/*
 * Moves a feature's position down to the lowest ground under the four corners of a box, or drops
 * the position when those corners differ too much in height. The box is relative to the incoming
 * position. findSurfaceY scans each corner downward from that position's y, and the spread between
 * the highest and lowest result is checked against maxYDifference.
 */
package com.evlebex.resonantend.worldgen.placement_modifier;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.evlebex.resonantend.registry.REPlacementModifierTypes;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public class LowestHeightPlacement extends PlacementModifier {

    /**
     * A max_y_difference outside 0 to 100 fails decoding, and 0 demands that all four corners give
     * the same height.
     */
    public static final Codec<LowestHeightPlacement> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            BoundingBox.f_162354_.fieldOf("box").forGetter((pick) -> pick.box),
            Codec.intRange(0, 100).fieldOf("max_y_difference").forGetter((pick) -> pick.maxYDifference)
    ).apply(instance, LowestHeightPlacement::new));

    public final BoundingBox box;
    public final int maxYDifference;

    public LowestHeightPlacement(BoundingBox box, int maxYDifference) {
        this.box = box;
        this.maxYDifference = maxYDifference;
    }

    @Override
    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        WorldGenLevel level = context.m_191831_();

        // The box bounds are offsets added to pos, so a box from -2 to 2 around x 100 samples x 98
        // and x 102.
        int minX = pos.m_123341_() + this.box.m_162395_();
        int maxX = pos.m_123341_() + this.box.m_162399_();
        int minZ = pos.m_123343_() + this.box.m_162398_();
        int maxZ = pos.m_123343_() + this.box.m_162401_();

        // Sample 4 horizontal corners to find the lowest solid surface
        int[] sampleX = {minX, maxX, minX, maxX};
        int[] sampleZ = {minZ, minZ, maxZ, maxZ};

        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
        int lowestY = Integer.MAX_VALUE;
        int highestY = Integer.MIN_VALUE;

        // For example, corner results of 64, 66, 65 and 67 give a spread of 3. With maxYDifference
        // 2 the position is dropped, and with 3 or more it moves to y 64.
        for (int i = 0; i < 4; i++) {
            int surfaceY = this.findSurfaceY(level, mutablePos, sampleX[i], sampleZ[i], pos.m_123342_());
            lowestY = Math.min(lowestY, surfaceY);
            highestY = Math.max(highestY, surfaceY);
        }

        // Reject if terrain is too uneven
        if (highestY - lowestY > this.maxYDifference) return Stream.empty();

        // The result is built from pos and lowestY alone, so it is not the position of the lowest
        // corner.
        return Stream.of(pos.m_175288_(lowestY));
    }

    /**
     * Returns one above the first non-air cell found going down from startY, so a non-air cell at
     * startY gives startY + 1. The loop stops before minBuildHeight, so that cell is never read,
     * and a column of air down to there yields minBuildHeight + 1.
     */
    private int findSurfaceY(WorldGenLevel level, BlockPos.MutableBlockPos mutablePos, int x, int z, int startY) {
        int minBuildHeight = level.m_141937_();

        for (int y = startY; y > minBuildHeight; y--) {
            mutablePos.m_122178_(x, y, z);
            BlockState state = level.m_8055_(mutablePos);

            // Assume non-air means that it is solid
            if (!state.m_60795_()) return y + 1;
        }

        return minBuildHeight + 1;
    }

    @Override
    public PlacementModifierType<?> m_183327_() {
        // Ties this modifier to the PICK_LOWEST_HEIGHT entry of REPlacementModifierTypes.
        return REPlacementModifierTypes.PICK_LOWEST_HEIGHT.get();
    }
}
