/*
 * Describes a template-placing feature plus flame, spread and soil settings, and the codec that
 * reads it. The template follows the same Either rule as NBTFeatureConfiguration: data names a
 * location, and a loaded template cannot be written back.
 */
package com.evlebex.resonantend.worldgen.feature.configuration;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public record VoidClusterFeatureConfiguration(Either<ResourceLocation, StructureTemplate> template, int groundLevel,
                                              Optional<StructureProcessorList> processors, float flameChance,
                                              float spreadChance, int spreadRadius, int soilRadius)
        implements FeatureConfiguration {
    /**
     * Decoding always produces the left side, and encoding a right side returns the error from
     * encodeTemplate.
     */
    public static final Codec<Either<ResourceLocation, StructureTemplate>> TEMPLATE_CODEC = Codec.of(
            VoidClusterFeatureConfiguration::encodeTemplate,
            ResourceLocation.f_135803_.map(Either::left)
    );

    public static final Codec<VoidClusterFeatureConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            TEMPLATE_CODEC.fieldOf("location").forGetter(conf -> conf.template),
            Codec.intRange(0, 32).fieldOf("ground_level").forGetter(conf -> conf.groundLevel),
            StructureProcessorType.f_74466_.optionalFieldOf("processors").forGetter(conf -> conf.processors),
            Codec.floatRange(0f, 1f).fieldOf("flame_chance").orElse(0.35f).forGetter(conf -> conf.flameChance),
            Codec.floatRange(0f, 1f).fieldOf("spread_chance").orElse(0.6f).forGetter(conf -> conf.spreadChance),
            Codec.intRange(1, 32).fieldOf("spread_radius").orElse(10).forGetter(c -> c.spreadRadius),
            Codec.intRange(1, 32).fieldOf("soil_radius").orElse(5).forGetter(c -> c.soilRadius)
    ).apply(instance, VoidClusterFeatureConfiguration::new));

    private static <T> DataResult<T> encodeTemplate(Either<ResourceLocation, StructureTemplate> either, DynamicOps<T> ops, T prefix) {
        Optional<ResourceLocation> templateLoc = either.left();
        return templateLoc.isEmpty()
                ? DataResult.error(() -> "Cannot serialize a runtime pool element")
                : ResourceLocation.f_135803_.encode(templateLoc.get(), ops, prefix);
    }
}
