/*
 * Checks that the mod's biome provider codec is registered under its name and that the provider
 * rewrites the biomes of an original source. Three vanilla keys must become its target biome,
 * CHORUS_FOREST, and the mod's CORRUPTED_WILDS must become the original source marker. A stub
 * source picks its biome by the x coordinate, so each x tests one case.
 */
package com.evlebex.resonantend.datagen;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlebex.resonantend.registry.REBiomes;
import com.teamabnormals.blueprint.core.registry.BlueprintBiomes;

import host.ModHost;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;

import org.junit.jupiter.api.Test;

class REModdedBiomeProviderTest {
    @Test
    @SuppressWarnings("unchecked")
    void outerEndBiomesBecomeTheTargetAndOthersTheMarker() {
        ModHost.load("server");
        // Looks the registry up by name and expects the end_island entry to be the very codec
        // instance of REModdedBiomeProvider, not merely an equal one.
        Registry<Object> providers = Registry.of(ResourceKey.m_135788_(new ResourceLocation("blueprint", "modded_biome_provider")));
        assertSame(REModdedBiomeProvider.CODEC, providers.get(new ResourceLocation("resonantend", "end_island")));

        // The built set maps keys to Registry<?>, which is why the cast is unchecked.
        Registry<Biome> biomes = (Registry<Biome>) REDatapackBuiltinEntriesProvider.REGISTRY_SET_BUILDER.build().get(Registries.f_256952_);
        List<ResourceKey<Biome>> sourced = List.of(Biomes.f_48163_, Biomes.f_48164_, Biomes.f_48165_, REBiomes.CORRUPTED_WILDS);
        // Registers the three vanilla keys and the marker so the stub source and the marker check
        // can find holders for them; CORRUPTED_WILDS is not registered here and is expected to
        // come from the mod's set.
        for (ResourceKey<Biome> key : List.of(Biomes.f_48163_, Biomes.f_48164_, Biomes.f_48165_, BlueprintBiomes.ORIGINAL_SOURCE_MARKER)) biomes.register(key, new Biome.BiomeBuilder().m_47592_());
        BiomeSource original = new BiomeSource() {
            // Only x picks the biome, as an index into sourced, so x must stay within 0 to 3; y, z
            // and the sampler are ignored, which lets the call below pass a null sampler.
            public Holder<Biome> m_203407_(int x, int y, int z, Climate.Sampler sampler) {
                return biomes.m_246971_(sourced.get(x));
            }
        };
        REModdedBiomeProvider provider = new REModdedBiomeProvider(REBiomes.CHORUS_FOREST);
        // For x 0 to 2 the original answers a vanilla key and the provider must return
        // CHORUS_FOREST; for x 3 it answers CORRUPTED_WILDS and the provider must return the
        // original source marker.
        for (int x = 0; x < 4; x++)
            assertTrue(provider.getNoiseBiome(x, 0, 0, null, original, biomes).m_203565_(x < 3 ? REBiomes.CHORUS_FOREST : BlueprintBiomes.ORIGINAL_SOURCE_MARKER));
    }
}
