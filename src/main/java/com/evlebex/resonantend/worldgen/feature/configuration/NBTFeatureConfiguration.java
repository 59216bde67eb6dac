/*
 * Describes a feature that places a structure template, with a ground_level value and optional
 * processors. The template is an Either: data can name it only by ResourceLocation, while the
 * right side can hold an already loaded StructureTemplate that the codec refuses to write back
 * out.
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

public record NBTFeatureConfiguration(Either<ResourceLocation, StructureTemplate> template, int groundLevel, Optional<StructureProcessorList> processors) implements FeatureConfiguration {
    /**
     * Decoding always yields the left side. Encoding writes the location for a left value and
     * returns an error result for a right one, so a configuration holding a live template cannot
     * be serialized.
     */
    public static final Codec<Either<ResourceLocation, StructureTemplate>> TEMPLATE_CODEC =
            Codec.of(NBTFeatureConfiguration::encodeTemplate, ResourceLocation.f_135803_.map(Either::left));

    public static final Codec<NBTFeatureConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                    TEMPLATE_CODEC.fieldOf("location").forGetter(conf -> conf.template),
                    Codec.intRange(0, 32).fieldOf("ground_level").forGetter(conf -> conf.groundLevel),
                    StructureProcessorType.f_74466_.optionalFieldOf("processors").forGetter(conf -> conf.processors)
            )
            .apply(instance, NBTFeatureConfiguration::new));

    /**
     * The prefix is handed straight to the location codec, so the encoded location merges into
     * whatever the caller is building.
     */
    private static <T>DataResult<T> encodeTemplate(Either<ResourceLocation, StructureTemplate> either, DynamicOps<T> ops, T prefix) {
        Optional<ResourceLocation> templateLoc = either.left();
        return templateLoc.isEmpty() ?
                DataResult.error(() -> "Cannot serialize a runtime pool element")
                : ResourceLocation.f_135803_.encode(templateLoc.get(), ops, prefix);
    }
}
