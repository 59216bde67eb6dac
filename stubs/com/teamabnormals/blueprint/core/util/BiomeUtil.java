// Stand-in for Blueprint's BiomeUtil, which is not served here: only the members this mod calls.
package com.teamabnormals.blueprint.core.util;

import com.mojang.serialization.Codec;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;

public class BiomeUtil {
    private static final ResourceKey<Registry<Codec<? extends ModdedBiomeProvider>>> PROVIDERS = ResourceKey.m_135788_(new ResourceLocation("blueprint", "modded_biome_provider"));

    public static void registerBiomeProvider(ResourceLocation name, Codec<? extends ModdedBiomeProvider> codec) {
        Registry.of(PROVIDERS).register(ResourceKey.m_135785_(PROVIDERS, name), codec);
    }

    public interface ModdedBiomeProvider {
        Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler, BiomeSource original, Registry<Biome> registry);

        Set<Holder<Biome>> getAdditionalPossibleBiomes(Registry<Biome> registry);

        Codec<? extends ModdedBiomeProvider> codec();
    }
}
