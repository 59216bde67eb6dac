/*
 * Configures a feature that chooses among placed features by weighted keys, with a fallback key.
 * The codec reads a list of WeightedPlacedFeatureKey and a default ResourceLocation, which it
 * wraps in a supplier of a PlacedFeature key. m_7817_ later resolves every key against the current
 * server's registries and streams the configured features those keys refer to.
 */
package com.evlebex.resonantend.worldgen.feature.configuration;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.evlebex.resonantend.worldgen.feature.WeightedPlacedFeatureKey;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.server.ServerLifecycleHooks;

public class RandomKeySelectorFeatureConfiguration implements FeatureConfiguration {
    public static final Codec<RandomKeySelectorFeatureConfiguration> CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                            WeightedPlacedFeatureKey.CODEC.listOf().fieldOf("features").forGetter(conf -> conf.features),
                            ResourceLocation.f_135803_.xmap(
                                    location -> (Supplier<ResourceKey<PlacedFeature>>)(() -> ResourceKey.m_135785_(Registries.f_256988_, location)),
                                    keySupplier -> keySupplier.get().m_135782_()
                            )
                                    .fieldOf("default")
                                    .forGetter(conf -> conf.defaultFeature)
                    )
                    .apply(instance, RandomKeySelectorFeatureConfiguration::new)
    );
    public final List<WeightedPlacedFeatureKey> features;
    public final Supplier<ResourceKey<PlacedFeature>> defaultFeature;

    public RandomKeySelectorFeatureConfiguration(List<WeightedPlacedFeatureKey> features, Supplier<ResourceKey<PlacedFeature>> defaultFeature) {
        this.features = features;
        this.defaultFeature = defaultFeature;
    }

    @Override
    public Stream<ConfiguredFeature<?, ?>> m_7817_() {
        // Resolution needs ServerLifecycleHooks.getCurrentServer() to return a server whose
        // registries hold these keys, so the result depends on when this method is called.
        HolderGetter<PlacedFeature> placedFeatures = ServerLifecycleHooks.getCurrentServer().m_206579_().m_255325_().m_254974_(Registries.f_256988_);

        // Listed entries come first, in list order, followed by the default; each placed feature
        // contributes the stream that m_191781_ gives for its held value.
        return Stream.concat(
                features.stream().flatMap(key -> placedFeatures.m_255043_(key.feature.get()).m_203334_().m_191781_()),
                placedFeatures.m_255043_(defaultFeature.get()).m_203334_().m_191781_()
        );
    }
}
