/*
 * Generates one branching plant as a world-generation Feature. m_142674_ checks the spot, places a
 * base block and starts growTreeRecursive. That method stacks a stem, tries sideways branches that
 * each recurse one level deeper, and caps any stem that gained no branch through placeFlower.
 * Blocks are written only through setPlant or setFlower, and setPlant takes its state from
 * m_51710_ at that position, so a block placed earlier is set again once a neighbour appears.
 * Growth is bounded by MAX_ITERATIONS and by MAX_HORIZONTAL_DISTANCE, measured from the base.
 */
package com.evlebex.resonantend.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.resonantend.common.block.WitheredChorusFlowerBlock;
import com.evlebex.resonantend.common.block.WitheredChorusPlantBlock;
import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.RETags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class WitheredChorusPlantFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * Used for random picks of branch and flower directions, while allNeighborsEmpty iterates
     * Direction.Plane.HORIZONTAL instead.
     */
    private static final Direction[] HORIZONTAL = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
    /**
     * Serves three roles: the bound for stem height draws, the bound for branch count draws, and
     * the depth at which branching stops.
     */
    private static final int MAX_ITERATIONS = 4;
    /**
     * Exclusive limit on each horizontal offset of a branch start from the base, so with the base
     * at 0 an offset of 7 is allowed and 8 is refused.
     */
    private static final int MAX_HORIZONTAL_DISTANCE = 8;

    public WitheredChorusPlantFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        RandomSource random = context.m_225041_();

        // Placement fails, with nothing written, unless the block at origin.m_7495_() carries
        // END_STONE_PLANTABLE and m_46859_ holds at origin itself.
        if (!level.m_8055_(origin.m_7495_()).m_204336_(RETags.Blocks.END_STONE_PLANTABLE)
                || !level.m_46859_(origin)) return false;
        setPlant(level, origin);
        // The base is both the first branch position and the fixed reference for the distance
        // limit in every deeper call.
        growTreeRecursive(level, random, origin, origin, 0);
        return true;
    }

    private void growTreeRecursive(WorldGenLevel level, RandomSource random,
                                   BlockPos branchPos, BlockPos originalBranchPos, int iterations) {
        // m_188503_(4) gives 0 to 3, so stems are 1 to 4 segments long, or 2 to 5 for the first
        // stem.
        int height = random.m_188503_(MAX_ITERATIONS) + 1;
        if (iterations == 0) ++height;

        BlockPos top = branchPos;
        for (int j = 0; j < height; ++j) {
            BlockPos step = branchPos.m_6630_(j + 1);
            // The branch stops at the first blocked segment: segments already placed stay, and no
            // branches or flower are added at this level.
            if (!allNeighborsEmpty(level, step, null)) return;
            setPlant(level, step);
            // Re-set the block below so its connections pick up the new segment
            setPlant(level, step.m_7495_());
            top = step;
        }

        boolean branched = false;
        // Calls at depth MAX_ITERATIONS never branch, so recursion ends four levels below the
        // first stem, and those stems go straight to a flower attempt.
        if (iterations < MAX_ITERATIONS) {
            // Branch attempts are 0 to 3 per stem, or 1 to 4 for the first one; a direction may be
            // drawn more than once, and each attempt is checked on its own.
            int branchCount = random.m_188503_(MAX_ITERATIONS);
            if (iterations == 0) ++branchCount;

            for (int k = 0; k < branchCount; ++k) {
                Direction direction = HORIZONTAL[random.m_188503_(HORIZONTAL.length)];
                BlockPos branchStart = top.m_121945_(direction);
                // A branch start must lie within the distance limit of the base and pass m_46859_,
                // as must the block under it. It must also pass allNeighborsEmpty on every side
                // except the one facing back to the stem.
                if (Math.abs(branchStart.m_123341_() - originalBranchPos.m_123341_()) < MAX_HORIZONTAL_DISTANCE
                        && Math.abs(branchStart.m_123343_() - originalBranchPos.m_123343_()) < MAX_HORIZONTAL_DISTANCE
                        && level.m_46859_(branchStart)
                        && level.m_46859_(branchStart.m_7495_())
                        && allNeighborsEmpty(level, branchStart, direction.m_122424_())) {
                    branched = true;
                    setPlant(level, branchStart);
                    // The stem top is set again so that its state accounts for the new branch
                    // beside it.
                    setPlant(level, branchStart.m_121945_(direction.m_122424_()));
                    growTreeRecursive(level, random, branchStart, originalBranchPos, iterations + 1);
                }
            }
        }

        // A stem with any accepted branch gets no flower, even if that branch's own stem stopped
        // early.
        if (!branched) placeFlower(level, random, top);
    }

    private void placeFlower(WorldGenLevel level, RandomSource random, BlockPos top) {
        Direction facing = Direction.UP;
        // When m_188501_ returns below 0.25, the facing is a random horizontal side; otherwise it
        // stays UP.
        if (random.m_188501_() < 0.25f) facing = HORIZONTAL[random.m_188503_(HORIZONTAL.length)];

        // If the chosen side is blocked, the flower is retried facing UP; if that also fails, the
        // stem ends without a flower.
        if (!tryPlaceFlower(level, top, facing)) {
            tryPlaceFlower(level, top, Direction.UP);
        }
    }

    private static boolean tryPlaceFlower(WorldGenLevel level, BlockPos top, Direction facing) {
        BlockPos flowerPos = top.m_121945_(facing);
        if (level.m_46859_(flowerPos)) {
            // The axis property is set from the same facing as FACING, so the two always agree.
            setFlower(level, flowerPos, facing);
            // The top is set again after the flower is placed, so that its state reflects the
            // flower.
            setPlant(level, top);
            return true;
        }
        return false;
    }

    private static void setPlant(WorldGenLevel level, BlockPos pos) {
        // The state comes from m_51710_ evaluated at pos in the level, so it reflects only the
        // neighbours present at call time; flag 2 is passed to m_7731_.
        level.m_7731_(pos, ((WitheredChorusPlantBlock) REBlocks.WITHERED_CHORUS_PLANT.get()).m_51710_(level, pos), 2);
    }

    private static void setFlower(WorldGenLevel level, BlockPos pos, Direction facing) {
        level.m_7731_(pos,
                REBlocks.WITHERED_CHORUS_FLOWER.get().m_49966_()
                        .m_61124_(WitheredChorusFlowerBlock.FACING, facing)
                        .m_61124_(RotatedPillarBlock.f_55923_, facing.m_122434_()), 2);
    }

    private static boolean allNeighborsEmpty(WorldGenLevel level, BlockPos pos, Direction exceptDirection) {
        // A null exceptDirection checks all four sides; otherwise the given side is skipped, which
        // lets a branch keep its link back to the stem.
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            if (direction != exceptDirection && !level.m_46859_(pos.m_121945_(direction))) return false;
        }
        return true;
    }
}
