/*
 * Builds a round slate formation around the origin. Each of four corner points, offset 15 blocks
 * on x and z and 4 down, must first hold one of three allowed base blocks. Then every column
 * within radius 15 samples Perlin noise, scaled by 100 and by a linear falloff toward the edge,
 * and stacks that many blocks upward starting 3 below the origin. The block type cycles through a
 * five-step band pattern by absolute world y.
 */
package com.evlebex.resonantend.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.resonantend.registry.REBlocks;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.synth.PerlinNoise;

public class SlateFormationFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * The registry entries are read once, when this class initializes.
     */
    private static final List<Block> VALID_BASE_BLOCKS = List.of(REBlocks.SMOOTH_END_STONE.get(), REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get(), Blocks.f_50259_);

    public SlateFormationFeature(Codec<NoneFeatureConfiguration> pCodec) {
        super(pCodec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> pContext) {
        WorldGenLevel level = pContext.m_159774_();
        BlockPos center = pContext.m_159777_();

        // Domain parameters
        int radius = 15;
        BlockPos[] corners = {
                center.m_7918_(radius, -4, radius),
                center.m_7918_(-radius, -4, radius),
                center.m_7918_(radius, -4, -radius),
                center.m_7918_(-radius, -4, -radius)
        };

        // Ensure valid base blocks at all corners
        for (BlockPos pos : corners) {
            // Only the four corners are checked; the blocks between them are not.
            if (!isValidBaseBlock(level.m_8055_(pos).m_60734_())) {
                return false;
            }
        }

        // Noise parameters
        PerlinNoise noise = PerlinNoise.m_230539_(level.m_213780_(),
                IntStream.of(0, 1));

        double scale = 0.12;
        double heightAmplifier = 100.0;

        // Fill the slate nub pillar
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                double dist = Math.sqrt(x * x + z * z);
                // Columns outside the circle are skipped, so the corners of the square loop place
                // nothing.
                if (dist > radius) continue;

                // Linear falloff towards the edge
                double falloff = 1.0 - (dist / radius);

                // Sample noise
                double noiseVal = noise.m_75408_(x * scale, 0, z * scale);
                // The cast truncates toward zero, so columns whose product falls below 1 place
                // nothing.
                int heightAdd = (int) (noiseVal * heightAmplifier * falloff);

                if (heightAdd > 0) {
                    // The loop is inclusive, so a heightAdd of 10 places 11 blocks, from center
                    // y-3 to center y+7.
                    for (int yy = 0; yy <= heightAdd; yy++) {
                        BlockPos placePosition = center.m_7918_(x, yy - 3, z);
                        int y = placePosition.m_123342_();

                        Block blockToPlace;
                        // Math.abs folds negative y onto the same bands, so the pattern mirrors
                        // around y 0; y 62 gives 2 and END_ROCK, while y 64 gives 4 and END_SLATE.
                        switch (Math.abs(y) % 5) {
                            case 0:
                            case 4:
                                blockToPlace = REBlocks.END_SLATE.get();
                                break;
                            case 1:
                                blockToPlace = REBlocks.SLATED_END_ROCK.get();
                                break;
                            case 2:
                                blockToPlace = REBlocks.END_ROCK.get();
                                break;
                            case 3:
                                blockToPlace = REBlocks.ROCKED_END_SLATE.get();
                                break;
                            default:
                                blockToPlace = REBlocks.END_ROCK.get();
                                break;
                        }
                        level.m_7731_(placePosition, blockToPlace.m_49966_(), 3);
                    }
                }
            }
        }
        return true;
    }

    private boolean isValidBaseBlock(Block block) {
        return VALID_BASE_BLOCKS.contains(block);
    }
}
