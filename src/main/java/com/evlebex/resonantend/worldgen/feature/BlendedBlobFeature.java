package com.evlebex.resonantend.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.resonantend.worldgen.feature.configuration.BlendedBlobFeatureConfiguration;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

/**
 * Spherical blob feature with a ring blend at the perimeter.
 *
 * Only blocks listed in {@code matches} are replaced. The core block fills
 * the inside of the sphere, and the outer shells walk <em>outward</em>
 * through the {@code blend} list one entry per block of distance.
 */
public class BlendedBlobFeature extends Feature<BlendedBlobFeatureConfiguration> {

    public BlendedBlobFeature(Codec<BlendedBlobFeatureConfiguration> codec) {
        super(codec);
    }

    /**
     * Always reports success, even when no position matched and nothing changed.
     */
    @Override
    public boolean m_142674_(FeaturePlaceContext<BlendedBlobFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.m_159774_();
        BlockPos origin = ctx.m_159777_();
        BlendedBlobFeatureConfiguration cfg = ctx.m_159778_();

        int radius = cfg.radius();
        BlockState core = cfg.block();
        int ringCount = cfg.blend().size();
        int totalRadius = radius + ringCount;

        for (int dx = -totalRadius; dx <= totalRadius; dx++) {
            for (int dy = -totalRadius; dy <= totalRadius; dy++) {
                for (int dz = -totalRadius; dz <= totalRadius; dz++) {
                    double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    // The half-block margin rounds the sphere outward. With totalRadius 4, offset
                    // (4,2,0) at distance 4.47 is kept, while (4,3,0) at 5.0 is skipped.
                    if (dist > totalRadius + 0.5) continue;
                    BlockPos pos = origin.m_7918_(dx, dy, dz);
                    // Positions whose current block is not listed are left untouched, so an empty
                    // matches list changes nothing.
                    if (!matches(level, pos, cfg.matches())) continue;
                    BlockState toPlace = resolveBlock(dist, radius, core, cfg.blend());
                    level.m_7731_(pos, toPlace, 2);
                }
            }
        }
        return true;
    }

    private static boolean matches(WorldGenLevel level, BlockPos pos, List<BlockState> matches) {
        BlockState current = level.m_8055_(pos);
        for (BlockState match : matches) {
            if (current.m_60713_(match.m_60734_())) return true;
        }
        return false;
    }

    /**
     * Example with coreRadius 3: distance 4.2 floors to 4, giving index 0, the first blend entry.
     * Distance 3.9 gives -1 and stays core.
     */
    private static BlockState resolveBlock(double dist, int coreRadius, BlockState core, List<BlockState> blend) {
        // Distances below coreRadius + 1 use the core block; each further whole
        // block of distance steps through the blend list, falling back to the
        // core block past its end.
        int ringIndex = (int) Math.floor(dist) - coreRadius - 1;
        if (ringIndex < 0) return core;
        if (ringIndex < blend.size()) return blend.get(ringIndex);
        return core;
    }
}
