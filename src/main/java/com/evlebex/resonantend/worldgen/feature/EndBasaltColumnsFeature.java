/*
 * Raises a cluster of basalt columns on end ground. The execute method finds the ground under the
 * origin and lets soilGround turn much of the surrounding base surface into soil blocks. It then
 * visits each cell of a disc with radius 7 to 10 and stacks a column on that cell's ground, taller
 * near the centre. findGround serves all three steps, and canPlaceOn checks each one against
 * COLUMN_BASE_BLOCKS. Soil is placed before the columns, and both soil blocks are in that list, so
 * soiled cells still take columns.
 */
package com.evlebex.resonantend.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.resonantend.registry.REBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class EndBasaltColumnsFeature extends Feature<NoneFeatureConfiguration> {
    private static final int SOIL_RADIUS = 12;
    private static final int MIN_COLUMN_RADIUS = 7;
    private static final int MAX_COLUMN_RADIUS = 10;
    private static final int OUTER_MIN_COLUMN_HEIGHT = 2;
    private static final int OUTER_MAX_COLUMN_HEIGHT = 7;
    private static final int CENTER_MIN_COLUMN_HEIGHT = 8;
    private static final int CENTER_MAX_COLUMN_HEIGHT = 18;
    private static final float TOP_SOILED_CHANCE = 0.4F;
    /**
     * These are the ground blocks that can be soiled or carry a column. canPlaceOn compares by
     * block, so any state of these blocks counts.
     */
    public static final List<Block> COLUMN_BASE_BLOCKS = List.of(
            Blocks.f_50259_,
            REBlocks.HEAVILY_DIRTY_END_STONE.get(),
            REBlocks.ROCKED_END_STONE.get(),
            REBlocks.SLIGHTLY_GRASSY_END_STONE.get(),
            REBlocks.SLIGHTLY_SOILED_END_STONE.get(),
            REBlocks.SOILED_END_STONE.get(),
            REBlocks.SOILED_END_DIRT.get(),
            REBlocks.DIRTY_END_STONE.get(),
            REBlocks.END_SOIL.get(),
            REBlocks.END_SOIL_BLOCK.get(),
            REBlocks.END_DIRT.get()
    );

    public EndBasaltColumnsFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();
        BlockPos center = findGround(level, origin);

        // If no ground is found above the minimum height, or the ground is not in the list, the
        // feature ends without changing anything.
        if (center == null || !canPlaceOn(level.m_8055_(center))) {
            return false;
        }

        soilGround(level, random, center);

        int radius = Mth.m_216271_(random, MIN_COLUMN_RADIUS, MAX_COLUMN_RADIUS);
        boolean placed = false;

        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                double distance = Math.sqrt(x * x + z * z);
                // edgeFalloff is 0 at the centre and 1 at the rim.
                double edgeFalloff = distance / radius;
                if (distance > radius) {
                    continue;
                }
                // Columns thin out towards the edge; the centre is always kept.
                if (distance > 0D && random.m_188501_() < 0.03F + edgeFalloff * 0.12F) {
                    continue;
                }

                // The search starts one block above the centre's ground. findGround returns the
                // start itself when it is not air, so higher terrain is not climbed.
                BlockPos ground = findGround(level, center.m_7918_(x, 1, z));
                if (ground == null || !canPlaceOn(level.m_8055_(ground))) {
                    continue;
                }

                // centerWeight runs from 1 at the centre to 0 at the rim and weights the height
                // bounds between the OUTER and CENTER constants. Radius 8 and distance 4 give 0.5.
                float centerWeight = 1.0F - (float) (distance / radius);
                int minHeight = Mth.m_269140_(centerWeight, OUTER_MIN_COLUMN_HEIGHT, CENTER_MIN_COLUMN_HEIGHT);
                int maxHeight = Mth.m_269140_(centerWeight, OUTER_MAX_COLUMN_HEIGHT, CENTER_MAX_COLUMN_HEIGHT);
                int height = Mth.m_216271_(random, minHeight, maxHeight);
                placed |= placeColumn(level, random, ground.m_7494_(), height);
            }
        }

        // This is true only if some column got at least one block. Soil placed earlier stays even
        // when it is false.
        return placed;
    }

    private static void soilGround(WorldGenLevel level, RandomSource random, BlockPos center) {
        for (int x = -SOIL_RADIUS; x <= SOIL_RADIUS; x++) {
            for (int z = -SOIL_RADIUS; z <= SOIL_RADIUS; z++) {
                // Inside the radius-12 circle, a roll above 0.70 skips the cell, so about 70% of
                // cells are kept.
                if (x * x + z * z > SOIL_RADIUS * SOIL_RADIUS || random.m_188501_() > 0.70F) {
                    continue;
                }

                BlockPos ground = findGround(level, center.m_7918_(x, 1, z));
                if (ground == null || !canPlaceOn(level.m_8055_(ground))) {
                    continue;
                }

                Block soilBlock = random.m_188499_()
                        ? REBlocks.END_SOIL_BLOCK.get()
                        : REBlocks.SOILED_END_DIRT.get();
                level.m_7731_(ground, soilBlock.m_49966_(), 2);
            }
        }
    }

    /**
     * The column builds upward from start and stops at the first non-air block, so a column cut
     * short gets no top variant. y 0 is always the bottom variant, which wins when height is 1,
     * and the top block has a 40% chance of the top variant.
     */
    private static boolean placeColumn(WorldGenLevel level, RandomSource random, BlockPos start, int height) {
        boolean placed = false;

        for (int y = 0; y < height; y++) {
            BlockPos position = start.m_6630_(y);
            if (!level.m_8055_(position).m_60795_()) {
                break;
            }

            BlockState state;
            if (y == 0) {
                state = REBlocks.BOTTOM_SOILED_END_BASALT.get().m_49966_();
            } else if (y == height - 1 && random.m_188501_() < TOP_SOILED_CHANCE) {
                state = REBlocks.TOP_SOILED_END_BASALT.get().m_49966_();
            } else {
                state = REBlocks.END_BASALT.get().m_49966_();
            }

            level.m_7731_(position, state, 2);
            placed = true;
        }

        return placed;
    }

    /**
     * The walk moves down through air to the first non-air block and returns an immutable copy. It
     * returns null once it reaches the level's minimum height, and the block at that height is
     * never tested.
     */
    private static BlockPos findGround(WorldGenLevel level, BlockPos start) {
        BlockPos.MutableBlockPos position = start.m_122032_();
        while (position.m_123342_() > level.m_141937_() && level.m_8055_(position).m_60795_()) {
            position.m_122173_(Direction.DOWN);
        }
        return position.m_123342_() > level.m_141937_() ? position.m_7949_() : null;
    }

    private static boolean canPlaceOn(BlockState state) {
        return COLUMN_BASE_BLOCKS.contains(state.m_60734_());
    }
}
