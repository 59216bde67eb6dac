/*
 * Scatters fortune flowers on the sides of END_ROCK. The execute method makes 48 random tries in a
 * box around the origin. tryPlaceFlower accepts a spot only if it is air or holds water and some
 * horizontal neighbour is END_ROCK with a suitable face toward it.
 */
package com.evlebex.resonantend.worldgen.feature;

import com.evlebex.resonantend.common.block.FortuneFlowerBlock;
import com.evlebex.resonantend.registry.REBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.material.Fluids;

public class FortuneFlowerPatchFeature extends Feature<NoneFeatureConfiguration> {

    private static final List<Block> MAY_PLACE_ON = List.of(REBlocks.END_ROCK.get());
    private static final int PATCH_ATTEMPTS = 48;
    private static final int HORIZONTAL_SPREAD = 4;
    private static final int VERTICAL_SPREAD = 6;

    /**
     * The constructor passes the none-configuration codec itself, so callers supply no codec.
     */
    public FortuneFlowerPatchFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();
        boolean placedAny = false;

        for (int attempt = 0; attempt < PATCH_ATTEMPTS; attempt++) {
            // Offsets are -4..4 horizontally and -6..0 vertically, so no try lands above the
            // origin's layer.
            BlockPos flowerPos = origin.m_7918_(
                    random.m_188503_(HORIZONTAL_SPREAD * 2 + 1) - HORIZONTAL_SPREAD,
                    random.m_188503_(VERTICAL_SPREAD + 1) - VERTICAL_SPREAD,
                    random.m_188503_(HORIZONTAL_SPREAD * 2 + 1) - HORIZONTAL_SPREAD
            );
            // The tries are independent and may pick the same spot more than once. The result is
            // true if any try placed a flower.
            placedAny |= tryPlaceFlower(level, flowerPos, random);
        }

        return placedAny;
    }

    private boolean tryPlaceFlower(WorldGenLevel level, BlockPos flowerPos, RandomSource random) {
        BlockState targetState = level.m_8055_(flowerPos);
        // A non-air position is still accepted when its fluid is water, so flowers can go into
        // water and into other blocks that hold water.
        if (!targetState.m_60795_() && level.m_6425_(flowerPos).m_76152_() != Fluids.f_76193_) {
            return false;
        }

        Direction[] directions = Direction.Plane.HORIZONTAL.m_122557_().toArray(Direction[]::new);
        Direction selectedDirection = directions[random.m_188503_(directions.length)];

        // Try every horizontal facing, starting from a random one, until a supporting block is found.
        for (int index = 0; index < directions.length; index++) {
            // The loop visits four consecutive slots modulo the array length, starting from the
            // m_122416_() value of the random pick.
            Direction facing = directions[(selectedDirection.m_122416_() + index) % directions.length];
            // The support is the block behind the flower, opposite the facing the flower will get.
            BlockPos supportPos = flowerPos.m_121945_(facing.m_122424_());
            BlockState supportState = level.m_8055_(supportPos);

            // The support must be END_ROCK and pass m_60783_ for the face toward the flower.
            if (!MAY_PLACE_ON.contains(supportState.m_60734_())
                    || !supportState.m_60783_(level, supportPos, facing)) {
                continue;
            }

            // The flower faces away from its support, and WATERLOGGED is set from the fluid at the
            // spot.
            BlockState flowerState = REBlocks.FORTUNE_FLOWER.get().m_49966_()
                    .m_61124_(FortuneFlowerBlock.FACING, facing)
                    .m_61124_(FortuneFlowerBlock.WATERLOGGED, level.m_6425_(flowerPos).m_76152_() == Fluids.f_76193_);
            level.m_7731_(flowerPos, flowerState, 2);
            return true;
        }

        return false;
    }
}
