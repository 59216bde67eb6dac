/*
 * Carries the settings of a root feature: two block state providers and a list of block tags, with
 * a codec mapping them to root_provider, mouth_provider and can_place_on_tags.
 */
package com.evlebex.resonantend.worldgen.feature.configuration;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record ChorusRootFeatureConfiguration(
        BlockStateProvider rootProvider,
        BlockStateProvider mouthProvider,
        List<TagKey<Block>> canPlaceOnTags
) implements FeatureConfiguration {
    /**
     * All three keys are required. Each tag entry is decoded as a tag key of Registries.f_256747_,
     * which the TagKey<Block> element type ties to blocks, and an empty list decodes without
     * error.
     */
    public static final Codec<ChorusRootFeatureConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
        BlockStateProvider.f_68747_.fieldOf("root_provider").forGetter(ChorusRootFeatureConfiguration::rootProvider),
        BlockStateProvider.f_68747_.fieldOf("mouth_provider").forGetter(ChorusRootFeatureConfiguration::mouthProvider),
            Codec.list(TagKey.m_203877_(Registries.f_256747_)).fieldOf("can_place_on_tags").forGetter(ChorusRootFeatureConfiguration::canPlaceOnTags)
    ).apply(instance, ChorusRootFeatureConfiguration::new));
}
