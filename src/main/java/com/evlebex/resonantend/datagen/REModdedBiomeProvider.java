/*
 * Swaps chosen End biomes for one target biome through Blueprint's modded biome hook. For each
 * noise sample the original source is asked which biome it would place. Only biomes in
 * OUTER_ISLAND_BIOMES are replaced; any other sample returns the marker from BlueprintBiomes. The
 * codec carries the target biome key, and registerProviderCodec must run before any data naming
 * this provider type is decoded.
 */
package com.evlebex.resonantend.datagen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.evlebex.resonantend.ResonantEnd;
import com.teamabnormals.blueprint.core.registry.BlueprintBiomes;
import com.teamabnormals.blueprint.core.util.BiomeUtil;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;

public class REModdedBiomeProvider implements BiomeUtil.ModdedBiomeProvider {

    /**
     * Encodes the provider as an object with a single biome field holding the target's resource
     * key, and decodes it back through the constructor.
     */
    public static final Codec<REModdedBiomeProvider> CODEC = RecordCodecBuilder.create(instance -> instance.group(ResourceKey.m_195966_(Registries.f_256952_).fieldOf("biome").forGetter(provider -> provider.targetBiome)).apply(instance, REModdedBiomeProvider::new));
    private final ResourceKey<Biome> targetBiome;
    private static final Set<ResourceKey<Biome>> OUTER_ISLAND_BIOMES = Set.of(Biomes.f_48164_, Biomes.f_48163_, Biomes.f_48165_);

    public REModdedBiomeProvider(ResourceKey<Biome> targetBiome) {
        this.targetBiome = targetBiome;
    }

    @Override
    public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler, BiomeSource original, Registry<Biome> registry) {
        // Only replace biomes that the original source placed on the outer islands
        if (OUTER_ISLAND_BIOMES.stream().noneMatch(original.m_203407_(x, y, z, sampler)::m_203565_))
            return registry.m_246971_(BlueprintBiomes.ORIGINAL_SOURCE_MARKER);
        // The target key is looked up in the given registry on every call, so the target biome
        // must be present in that registry.
        return registry.m_246971_(this.targetBiome);
    }

    @Override
    public Set<Holder<Biome>> getAdditionalPossibleBiomes(Registry<Biome> registry) {
        // Reports the target as an extra biome because getNoiseBiome can return it even though the
        // original source would not list it.
        return Set.of(registry.m_246971_(this.targetBiome));
    }

    @Override
    public Codec<? extends BiomeUtil.ModdedBiomeProvider> codec() {
        return CODEC;
    }

    public static void registerProviderCodec() {
        // Registers the codec under this mod's end_island name, so a provider declared with that
        // type name decodes through CODEC.
        BiomeUtil.registerBiomeProvider(ResonantEnd.prefix("end_island"), CODEC);
    }
}
