/*
 * Holds the settings of a blob-style feature, a radius, a main block state and two lists of block
 * states, along with the codec that reads them from data.
 */
package com.evlebex.resonantend.worldgen.feature.configuration;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record BlendedBlobFeatureConfiguration(
        int radius,
        BlockState block,
        List<BlockState> blend,
        List<BlockState> matches
) implements FeatureConfiguration {
    /**
     * Every field is required, so a missing one fails decoding. radius must be 1 to 64, so 0 or 65
     * is rejected, while either list may be empty.
     */
    public static final Codec<BlendedBlobFeatureConfiguration> CODEC = RecordCodecBuilder.create((instance) -> {
        return instance.group(
                Codec.intRange(1, 64).fieldOf("radius").forGetter(BlendedBlobFeatureConfiguration::radius),
                BlockState.f_61039_.fieldOf("block").forGetter(BlendedBlobFeatureConfiguration::block),
                BlockState.f_61039_.listOf().fieldOf("blend").forGetter(BlendedBlobFeatureConfiguration::blend),
                BlockState.f_61039_.listOf().fieldOf("matches").forGetter(BlendedBlobFeatureConfiguration::matches)
        ).apply(instance, BlendedBlobFeatureConfiguration::new);
    });
}
