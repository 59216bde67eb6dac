/*
 * Grows upward columns of purpur twisting vines around the feature origin, which must itself pass
 * isInvalidPlacementLocation. Then spreadXZ squared random offsets are tried. Each is settled by
 * findFirstAirBlockAboveGround, checked again and given a random length. placeWeepingVinesColumn
 * builds each column with plant blocks for the body and a head block with a random age on top.
 */
package com.evlebex.resonantend.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.resonantend.registry.REBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.TwistingVinesConfig;

public class PurpurVinesFeature extends Feature<TwistingVinesConfig> {

    public PurpurVinesFeature(Codec<TwistingVinesConfig> pCodec) {
        super(pCodec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<TwistingVinesConfig> pContext) {
        WorldGenLevel level = pContext.m_159774_();
        BlockPos origin = pContext.m_159777_();

        if (isInvalidPlacementLocation(level, origin)) {
            return false;
        }

        RandomSource random = pContext.m_225041_();
        TwistingVinesConfig config = pContext.m_159778_();
        int spreadXZ = config.f_191365_();
        int spreadY = config.f_191366_();
        int maxLength = config.f_191367_();

        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

        // Attempt placement at random offsets around the origin
        for (int attempt = 0; attempt < spreadXZ * spreadXZ; attempt++) {
            // Each attempt resets to the origin before offsetting, so offsets never accumulate; x
            // and z use the bounds -spreadXZ and spreadXZ, and y uses -spreadY and spreadY.
            mutablePos.m_122190_(origin).m_122184_(
                    Mth.m_216271_(random, -spreadXZ, spreadXZ),
                    Mth.m_216271_(random, -spreadY, spreadY),
                    Mth.m_216271_(random, -spreadXZ, spreadXZ)
            );

            // findFirstAirBlockAboveGround moves mutablePos, so the validity check runs on the
            // settled position, not on the raw offset.
            if (!findFirstAirBlockAboveGround(level, mutablePos) || isInvalidPlacementLocation(level, mutablePos)) {
                continue;
            }

            // The cut to 1 runs after the doubling, so it wins when both trigger; with a draw of
            // 5, doubling alone gives 10.
            int length = Mth.m_216271_(random, 1, maxLength);

            // Occasionally double the length, or cut it down to a single block
            if (random.m_188503_(6) == 0) {
                length *= 2;
            }
            if (random.m_188503_(5) == 0) {
                length = 1;
            }

            // The head's age is drawn with the bounds 17 and 25.
            placeWeepingVinesColumn(level, random, mutablePos, length, 17, 25);
        }

        return true;
    }

    /**
     * Steps pPos down one block while the state test holds, returning false if the level's bounds
     * check trips first; on success it steps back up one, leaving pPos on the last block that
     * passed the test.
     */
    private static boolean findFirstAirBlockAboveGround(LevelAccessor pLevel, BlockPos.MutableBlockPos pPos) {
        do {
            pPos.m_122184_(0, -1, 0);
            if (pLevel.m_151570_(pPos)) {
                return false;
            }
        } while (pLevel.m_8055_(pPos).m_60795_());

        pPos.m_122184_(0, 1, 0);
        return true;
    }

    /**
     * Moves pPos upward and leaves it above the column. Positions that fail the level check are
     * skipped but still use up a step. The head goes at the final step, or earlier when the block
     * above fails the check, and that ends the column; for example, length 3 in open space gives
     * plant, plant, head.
     */
    public static void placeWeepingVinesColumn(LevelAccessor pLevel, RandomSource pRandom, BlockPos.MutableBlockPos pPos, int pTotalLength, int pLowerAgeBound, int pUpperAgeBound) {
        for (int i = 1; i <= pTotalLength; ++i) {
            if (pLevel.m_46859_(pPos)) {
                if (i == pTotalLength || !pLevel.m_46859_(pPos.m_7494_())) {
                    pLevel.m_7731_(pPos, REBlocks.PURPUR_TWISTING_VINES.get().m_49966_()
                            .m_61124_(GrowingPlantHeadBlock.f_53924_, Mth.m_216271_(pRandom, pLowerAgeBound, pUpperAgeBound)), 2);
                    return;
                }

                pLevel.m_7731_(pPos, REBlocks.PURPUR_TWISTING_VINES_PLANT.get().m_49966_(), 2);
            }

            pPos.m_122173_(Direction.UP);
        }
    }

    /**
     * A position is invalid when it fails the level check or when the block beneath it is not a
     * purpur growth block.
     */
    private static boolean isInvalidPlacementLocation(LevelAccessor pLevel, BlockPos pPos) {
        if (!pLevel.m_46859_(pPos)) {
            return true;
        }

        return !pLevel.m_8055_(pPos.m_7495_()).m_60713_(REBlocks.PURPUR_GROWTH_BLOCK.get());

    }
}
