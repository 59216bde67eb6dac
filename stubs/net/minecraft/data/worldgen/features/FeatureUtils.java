// Stand-in for Minecraft's FeatureUtils, which is not served here: only the members this mod calls.
package net.minecraft.data.worldgen.features;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

public class FeatureUtils {
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> void m_254977_(BootstapContext<ConfiguredFeature<?, ?>> context, ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC config) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, config));
    }

    // Each try places only into air above one of the ground blocks.
    public static <FC extends FeatureConfiguration> RandomPatchConfiguration m_206480_(Feature<FC> feature, FC config, List<Block> ground, int tries) {
        PlacementModifier onGround = new PlacementModifier() {
            public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
                return context.m_191828_(pos).m_60795_() && ground.contains(context.m_191828_(pos.m_7495_()).m_60734_()) ? Stream.of(pos) : Stream.empty();
            }

            // Returns no type, so this filter has no codec, unlike the block predicate filter
            // Minecraft uses for the same check.
            public PlacementModifierType<?> m_183327_() {
                return null;
            }
        };
        return new RandomPatchConfiguration(tries, 7, 3, PlacementUtils.m_206502_(feature, config, onGround));
    }
}
