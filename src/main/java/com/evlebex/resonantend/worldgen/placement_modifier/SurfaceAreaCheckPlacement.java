/*
 * Chooses a random height at which all four corners of a box stand on a given support block and
 * have air above them. The support block is drawn once per call from provider. Every y from one
 * below m_151558_() down to three above the bottom is tested with cornersSupported and
 * hasClearance, and one passing y is picked uniformly. The box gives the horizontal corners
 * relative to pos and, through m_71057_, how many cells above y must be air.
 */
package com.evlebex.resonantend.worldgen.placement_modifier;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.evlebex.resonantend.registry.REPlacementModifierTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public class SurfaceAreaCheckPlacement extends PlacementModifier {
    /**
     * A corner counts as supported if any of the LOOK_DOWN + 1 cells directly below y matches,
     * that is y-1 to y-3.
     */
    private static final int LOOK_DOWN = 2;

    public static final Codec<SurfaceAreaCheckPlacement> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            BlockStateProvider.f_68747_.fieldOf("state").forGetter((check) -> check.provider),
            BoundingBox.f_162354_.fieldOf("box").forGetter((check) -> check.box)
    ).apply(instance, SurfaceAreaCheckPlacement::new));

    public final BlockStateProvider provider;
    public final BoundingBox box;

    public SurfaceAreaCheckPlacement(BlockStateProvider provider, BoundingBox box) {
        this.provider = provider;
        this.box = box;
    }

    @Override
    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        int maxY = context.m_191831_().m_151558_() - 1;
        // For a bottom of -64, minY is -61, so the deepest support cell read is -64.
        int minBuildHeight = context.m_191831_().m_141937_();
        // Keeps the lowest support layer checked below each corner inside the world
        int minY = minBuildHeight + LOOK_DOWN + 1;

        // Bail quickly if there is no valid y range
        if (maxY < minY) return Stream.empty();

        // The block is drawn once at pos, so every y and every corner is compared against the same
        // block.
        BlockState supportState = this.provider.m_213972_(random, pos);
        int minX = pos.m_123341_() + this.box.m_162395_();
        int maxX = pos.m_123341_() + this.box.m_162399_();
        int minZ = pos.m_123343_() + this.box.m_162398_();
        int maxZ = pos.m_123343_() + this.box.m_162401_();

        int[] sampleX = {minX, maxX, minX, maxX};
        int[] sampleZ = {minZ, minZ, maxZ, maxZ};

        int boxHeight = this.box.m_71057_();

        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

        // Store all valid y positions to pick a random Y
        List<Integer> validPositions = new ArrayList<>();

        // The whole height range is scanned with no early exit, costing four corners times up to 3
        // + boxHeight reads per y. Collecting every passing y makes each one equally likely.
        for (int y = maxY; y >= minY; y--) {
            if (this.cornersSupported(context, mutablePos, supportState, sampleX, sampleZ, y)
                    && this.hasClearance(context, mutablePos, sampleX, sampleZ, y, boxHeight)) {
                validPositions.add(y);
            }
        }

        if (validPositions.isEmpty()) return Stream.empty();

        // For example, if the passing ys are 70, 64 and 40, each has one chance in three.
        int selectedY = validPositions.get(random.m_188503_(validPositions.size()));
        return Stream.of(pos.m_175288_(selectedY));
    }

    private boolean cornersSupported(PlacementContext context, BlockPos.MutableBlockPos mutablePos, BlockState supportState, int[] sampleX, int[] sampleZ, int y) {
        for (int i = 0; i < 4; i++) {
            boolean supported = false;

            for (int offset = 1; offset <= LOOK_DOWN + 1; offset++) {
                BlockState stateBelow = context.m_191828_(mutablePos.m_122178_(sampleX[i], y - offset, sampleZ[i]));
                if (this.matches(stateBelow, supportState)) {
                    supported = true;
                    break;
                }
            }

            // One unsupported corner rejects y, and the corners are checked in order with the
            // first failure ending the check.
            if (!supported) return false;
        }

        return true;
    }

    /**
     * Checks cells y+1 to y+boxHeight above each corner. The cell at y is checked neither here nor
     * by cornersSupported, and cells between corners are never read.
     */
    private boolean hasClearance(PlacementContext context, BlockPos.MutableBlockPos mutablePos, int[] sampleX, int[] sampleZ, int y, int boxHeight) {
        for (int i = 0; i < 4; i++) {
            for (int offset = 1; offset <= boxHeight; offset++) {
                if (!context.m_191828_(mutablePos.m_122178_(sampleX[i], y + offset, sampleZ[i])).m_60795_()) return false;
            }
        }

        return true;
    }

    /**
     * Checks state against m_60734_ of supportState rather than comparing the full states with
     * equals, as SurfaceCheckPlacement does.
     */
    private boolean matches(BlockState state, BlockState supportState) {
        return state.m_60713_(supportState.m_60734_());
    }

    @Override
    public PlacementModifierType<?> m_183327_() {
        // Ties this modifier to SURFACE_AREA_CHECK in REPlacementModifierTypes.
        return REPlacementModifierTypes.SURFACE_AREA_CHECK.get();
    }
}
