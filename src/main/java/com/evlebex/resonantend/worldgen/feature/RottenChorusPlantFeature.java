/*
 * Grows a withered chorus shape on a base block tagged END_STONE_PLANTABLE: a straight stem, a
 * two-block arm toward each of two directions derived from a random horizontal axis, and, where
 * there is room, a droop under each arm end with a downward flower below it. All positions are
 * gathered and checked before any block is set. Plants are placed, then flowers, then plants
 * again, so that plant states computed from neighbours see the flowers.
 */
package com.evlebex.resonantend.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.resonantend.common.block.WitheredChorusFlowerBlock;
import com.evlebex.resonantend.common.block.WitheredChorusPlantBlock;
import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.RETags;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class RottenChorusPlantFeature extends Feature<NoneFeatureConfiguration> {
    private static final Direction[] HORIZONTAL = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

    public RottenChorusPlantFeature(Codec<NoneFeatureConfiguration> pCodec) {
        super(pCodec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> pContext) {
        WorldGenLevel level = pContext.m_159774_();
        BlockPos origin = pContext.m_159777_();
        RandomSource random = pContext.m_225041_();

        if (!level.m_8055_(origin.m_7495_()).m_204336_(RETags.Blocks.END_STONE_PLANTABLE) || !level.m_46859_(origin)) {
            return false;
        }

        List<BlockPos> plants = new ArrayList<>();
        List<BlockPos> flowerPositions = new ArrayList<>();
        List<Direction> flowerDirections = new ArrayList<>();

        // Determine main stem height
        int height = 5 + random.m_188503_(3);
        // A blocked stem position aborts before anything is placed, because positions are only
        // collected here; a draw of 2 gives a stem of 7 blocks, from the origin to origin+6.
        for (int i = 0; i < height; i++) {
            BlockPos pos = origin.m_6630_(i);
            if (!level.m_46859_(pos)) {
                return false;
            }
            plants.add(pos);
        }

        BlockPos top = origin.m_6630_(height - 1);
        // Only axis is drawn; side1 and side2 are derived from it, so the two arms always point in
        // the pair of directions tied to that axis.
        Direction axis = HORIZONTAL[random.m_188503_(HORIZONTAL.length)]; // Random branching direction
        Direction side1 = axis.m_122427_();
        Direction side2 = axis.m_122428_();

        for (Direction side : new Direction[]{side1, side2}) {
            // An arm is added only if both its blocks pass the check, and the droop only if both
            // blocks below the arm end pass, so one side can grow while the other does not.
            if (level.m_46859_(top.m_121945_(side)) && level.m_46859_(top.m_5484_(side, 2))) {
                plants.add(top.m_121945_(side));
                plants.add(top.m_5484_(side, 2));

                // Droop: leftmost and rightmost plants hang
                BlockPos armEnd = top.m_5484_(side, 2);
                BlockPos droop = armEnd.m_7495_();

                if (level.m_46859_(droop) && level.m_46859_(droop.m_7495_())) {
                    plants.add(droop);
                    flowerPositions.add(droop.m_7495_());
                    flowerDirections.add(Direction.DOWN);
                }
            }
        }

        // Place plants first
        for (BlockPos plant : plants) {
            setPlant(level, plant);
        }

        // Then place flowers
        for (int i = 0; i < flowerPositions.size(); i++) {
            // flowerPositions and flowerDirections are filled together, so index i in each
            // describes the same flower.
            setFlower(level, flowerPositions.get(i), flowerDirections.get(i));
        }

        // Place plants again so their connections include the flowers
        for (BlockPos plant : plants) {
            setPlant(level, plant);
        }

        return true;
    }

    /**
     * The state comes from the plant block's own method given the level and pos, so it depends on
     * what is already placed around pos; this is why plants are set twice.
     */
    private static void setPlant(WorldGenLevel level, BlockPos pos) {
        level.m_7731_(pos, ((WitheredChorusPlantBlock) REBlocks.WITHERED_CHORUS_PLANT.get()).m_51710_(level, pos), 2);
    }

    /**
     * The FACING property and the pillar axis property are both set from facing.
     */
    private static void setFlower(WorldGenLevel level, BlockPos pos, Direction facing) {
        level.m_7731_(pos, REBlocks.WITHERED_CHORUS_FLOWER.get().m_49966_()
                .m_61124_(WitheredChorusFlowerBlock.FACING, facing)
                .m_61124_(RotatedPillarBlock.f_55923_, facing.m_122434_()), 2);
    }
}
