/*
 * Plans a chorus root as two lists, stem segments and mouth positions, and writes them only if a
 * final check passes for every planned position. The execute method checks the base, lays a
 * vertical trunk with a mouth on top, and calls addBranch two to four times. Each branch walks
 * sideways from a random trunk height, may turn upward, and appends its own segments and end mouth
 * to the shared lists. Planning reads the level but never writes, so canPlaceAll can still reject
 * the whole root. Stems then get an axis from orientRoot, and mouths get a facing from
 * orientMouth.
 */
package com.evlebex.resonantend.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.resonantend.common.block.ChorusRootMouthBlock;
import com.evlebex.resonantend.worldgen.feature.configuration.ChorusRootFeatureConfiguration;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

/**
 * Grows a branching chorus root.
 *
 * <p>The feature creates a short main trunk and a few randomized side branches.
 * Some branches turn upward after extending horizontally, which gives the
 * root a plant-like look instead of a single straight column. Mouth blocks are
 * placed on top of the trunk and at branch tips where there is room. Nothing is
 * placed unless every planned position can be replaced.
 */
public class ChorusRootFeature extends Feature<ChorusRootFeatureConfiguration> {

    /**
     * This order sets the index that randomHorizontalDirection picks from, and each of the four
     * entries is equally likely.
     */
    private static final Direction[] HORIZONTAL_DIRECTIONS = {Direction.NORTH, Direction.SOUTH, Direction.WEST,
            Direction.EAST};

    public ChorusRootFeature(Codec<ChorusRootFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<ChorusRootFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        ChorusRootFeatureConfiguration config = context.m_159778_();
        BlockPos origin = context.m_159777_();

        // The feature stops early if the block below fails the m_60795_ check, the origin fails
        // canReplace, or the block below matches no configured tag. An empty tag list makes
        // anyMatch false, so nothing is ever placed.
        if (!hasStableBase(level, origin, config.canPlaceOnTags())) {
            return false;
        }

        // A quarter of roots get a trunk of 1 or 2 blocks, and the rest get 3 to 7.
        int trunkHeight = randomTrunkHeight(random);
        List<RootSegment> segments = new ArrayList<>();
        List<RootMouth> mouths = new ArrayList<>();

        for (int y = 0; y < trunkHeight; y++) {
            segments.add(new RootSegment(origin.m_6630_(y), Direction.UP));
        }
        // The top mouth sits one block above the last trunk segment and is not checked here.
        // canPlaceAll tests it later, along with the trunk blocks above the origin.
        mouths.add(new RootMouth(origin.m_6630_(trunkHeight), Direction.UP));

        // 2 + m_188503_(3) gives two, three or four branches.
        int branchCount = 2 + random.m_188503_(3);
        for (int branch = 0; branch < branchCount; branch++) {
            addBranch(level, origin, trunkHeight, segments, mouths, random);
        }

        // This check is all-or-nothing: any failing position rejects the root before the first
        // write. Branches were planned against the unchanged level, so overlapping branches can
        // list the same position twice, which does no harm here.
        if (!canPlaceAll(level, segments, mouths)) {
            return false;
        }

        // Segments are written before mouths, so a mouth that lands on another branch's segment
        // replaces it.
        segments.forEach(segment -> setRoot(level, segment.pos(),
                config.rootProvider().m_213972_(random, segment.pos()), segment.direction()));
        mouths.forEach(mouth -> setMouth(level, mouth.pos(),
                config.mouthProvider().m_213972_(random, mouth.pos()), mouth.facing()));
        return true;
    }

    /**
     * The branch starts at a trunk height from 0 to trunkHeight - 1, so it never starts above the
     * trunk. With trunkHeight 1 it always starts at the origin's level.
     */
    private static void addBranch(WorldGenLevel level, BlockPos origin, int trunkHeight,
            List<RootSegment> segments, List<RootMouth> mouths, RandomSource random) {
        int branchY = randomBetween(random, 0, trunkHeight - 1);
        Direction direction = randomHorizontalDirection(random);
        int horizontalLength = randomBetween(random, 2, 4);
        BlockPos cursor = origin.m_6630_(branchY);

        for (int step = 1; step <= horizontalLength; step++) {
            BlockPos next = cursor.m_121945_(direction);
            // A blocked step ends the branch with no mouth but keeps the segments already added,
            // so a branch can be shorter than horizontalLength.
            if (!canReplace(level, next)) {
                return;
            }
            cursor = next;
            segments.add(new RootSegment(cursor, direction));
        }

        if (shouldBendUpward(random)) {
            // Half of all branches rise 1 to 3 blocks after the horizontal run.
            int upwardLength = randomBetween(random, 1, 3);
            for (int step = 0; step < upwardLength; step++) {
                BlockPos next = cursor.m_7494_();
                if (!canReplace(level, next)) {
                    // If the rise is blocked, the mouth goes one step further along the horizontal
                    // direction instead of on top.
                    addMouthIfClear(level, mouths, cursor.m_121945_(direction), direction);
                    return;
                }
                cursor = next;
                segments.add(new RootSegment(cursor, Direction.UP));
            }
            addMouthIfClear(level, mouths, cursor.m_7494_(), Direction.UP);
        } else {
            addMouthIfClear(level, mouths, cursor.m_121945_(direction), direction);
        }
    }

    /**
     * A mouth that would land on a blocked position is dropped instead of failing the root.
     */
    private static void addMouthIfClear(WorldGenLevel level, List<RootMouth> mouths, BlockPos pos, Direction facing) {
        if (canReplace(level, pos)) {
            mouths.add(new RootMouth(pos, facing));
        }
    }

    private static int randomTrunkHeight(RandomSource random) {
        if (random.m_188503_(4) == 0) {
            return randomBetween(random, 1, 2);
        }
        return randomBetween(random, 3, 7);
    }

    private static boolean shouldBendUpward(RandomSource random) {
        return random.m_188503_(2) == 0;
    }

    private static boolean canPlaceAll(WorldGenLevel level, List<RootSegment> segments, List<RootMouth> mouths) {
        for (RootSegment segment : segments) {
            if (!canReplace(level, segment.pos())) {
                return false;
            }
        }
        for (RootMouth mouth : mouths) {
            if (!canReplace(level, mouth.pos())) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasStableBase(WorldGenLevel level, BlockPos origin, List<TagKey<Block>> canPlaceOnTags) {
        return !level.m_8055_(origin.m_7495_()).m_60795_()
                && canReplace(level, origin)
                && canPlaceOnTags.stream().anyMatch(tag -> level.m_8055_(origin.m_7495_()).m_204336_(tag));
    }

    /**
     * Planning and the final check both use this test: air, the state's m_247087_ check, or
     * membership in the BlockTags tag.
     */
    private static boolean canReplace(WorldGenLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60795_() || state.m_247087_() || state.m_204336_(BlockTags.f_278411_);
    }

    private static void setRoot(WorldGenLevel level, BlockPos pos, BlockState state, Direction direction) {
        level.m_7731_(pos, orientRoot(state, direction), 3);
    }

    private static void setMouth(WorldGenLevel level, BlockPos pos, BlockState state, Direction facing) {
        level.m_7731_(pos, orientMouth(state, facing), 3);
    }

    /**
     * States with the pillar axis take the axis of the segment direction, so trunk and rising
     * pieces stand on Y and horizontal pieces lie along the branch. States without the property
     * are written unchanged.
     */
    private static BlockState orientRoot(BlockState state, Direction direction) {
        if (state.m_61138_(RotatedPillarBlock.f_55923_)) {
            return state.m_61124_(RotatedPillarBlock.f_55923_, direction.m_122434_());
        }
        return state;
    }

    /**
     * ChorusRootMouthBlock.FACING is used first and the generic facing property is the fallback.
     * An axis property, if also present, is set from the same facing's axis.
     */
    private static BlockState orientMouth(BlockState state, Direction facing) {
        BlockState orientedState = state;
        if (orientedState.m_61138_(ChorusRootMouthBlock.FACING)) {
            orientedState = orientedState.m_61124_(ChorusRootMouthBlock.FACING, facing);
        } else if (orientedState.m_61138_(BlockStateProperties.f_61372_)) {
            orientedState = orientedState.m_61124_(BlockStateProperties.f_61372_, facing);
        }
        if (orientedState.m_61138_(RotatedPillarBlock.f_55923_)) {
            orientedState = orientedState.m_61124_(RotatedPillarBlock.f_55923_, facing.m_122434_());
        }
        return orientedState;
    }

    private static Direction randomHorizontalDirection(RandomSource random) {
        return HORIZONTAL_DIRECTIONS[random.m_188503_(HORIZONTAL_DIRECTIONS.length)];
    }

    /**
     * Both bounds are inclusive: randomBetween(random, 2, 4) is 2 + m_188503_(3), so it returns 2,
     * 3 or 4. maxInclusive - minInclusive + 1 must be positive.
     */
    private static int randomBetween(RandomSource random, int minInclusive, int maxInclusive) {
        return minInclusive + random.m_188503_(maxInclusive - minInclusive + 1);
    }

    /**
     * The direction is used only to set the stem's axis.
     */
    private record RootSegment(BlockPos pos, Direction direction) {
    }

    /**
     * The facing becomes the mouth state's facing.
     */
    private record RootMouth(BlockPos pos, Direction facing) {
    }
}
