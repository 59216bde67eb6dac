/*
 * Weighted entry for a random feature selector. CODEC reads a feature id and a chance, and place
 * resolves the id against the level's registry at generation time and places that feature.
 */
package com.evlebex.resonantend.worldgen.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * One entry of a RandomKeySelectorFeatureConfiguration: a placed feature key and the chance of
 * picking it. The key is held through a supplier, so it is read only when the entry is placed.
 */
public class WeightedPlacedFeatureKey {
    /**
     * feature is stored as a bare location. Decoding wraps it in a supplier that builds a new
     * ResourceKey on every get, and encoding calls the supplier and writes the key's location
     * back. chance must lie in 0 to 1, so a value of 1.5 fails to decode.
     */
    public static final Codec<WeightedPlacedFeatureKey> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            ResourceLocation.f_135803_.xmap(
                    location -> (Supplier<ResourceKey<PlacedFeature>>) (() -> ResourceKey.m_135785_(Registries.f_256988_, location)),
                    keySupplier -> keySupplier.get().m_135782_()
            ).fieldOf("feature").forGetter(entry -> entry.feature),
            Codec.floatRange(0f, 1f).fieldOf("chance").forGetter(entry -> entry.chance)
    ).apply(instance, WeightedPlacedFeatureKey::new));

    public final Supplier<ResourceKey<PlacedFeature>> feature;
    public final float chance;

    /**
     * The constructor checks nothing, so both ranges hold only for entries made through CODEC.
     */
    public WeightedPlacedFeatureKey(Supplier<ResourceKey<PlacedFeature>> feature, float chance) {
        this.feature = feature;
        this.chance = chance;
    }

    /**
     * Looks the key up in the level's placed feature registry and places that feature at pos,
     * with its own placement modifiers.
     */
    public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
        // chance is not read here, so the caller decides whether to place. The result is whatever
        // the feature's own placement returns.
        return level.m_246945_(Registries.f_256988_)
                .m_255043_(this.feature.get())
                .m_203334_()
                .m_226357_(level, generator, random, pos);
    }
}
