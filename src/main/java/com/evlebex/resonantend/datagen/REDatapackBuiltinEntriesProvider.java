/*
 * Writes JSON for the mod's worldgen entries during data generation: configured features, placed
 * features, biomes and biome modifiers. Each registry is filled by a bootstrap method listed on a
 * RegistrySetBuilder. The constructor hands that builder to Forge's
 * DatapackBuiltinEntriesProvider, limited to the resonantend namespace.
 */
package com.evlebex.resonantend.datagen;

import com.evlebex.resonantend.registry.REBiomeModifiers;
import com.evlebex.resonantend.registry.REBiomes;
import com.evlebex.resonantend.registry.REConfiguredFeatures;
import com.evlebex.resonantend.registry.REPlacedFeatures;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class REDatapackBuiltinEntriesProvider extends DatapackBuiltinEntriesProvider {
    public REDatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The Set.of filter limits output to entries in the resonantend namespace. The static
        // builder is already set up by the time any instance is built.
        super(output, registries, REGISTRY_SET_BUILDER, Set.of("resonantend"));
    }

    /**
     * Each add pairs a registry key with the bootstrap method that registers that registry's
     * entries.
     */
    public static final RegistrySetBuilder REGISTRY_SET_BUILDER = new RegistrySetBuilder()
            .add(Registries.CONFIGURED_FEATURE, REConfiguredFeatures::bootstrapConfiguredFeatures)
            .add(Registries.PLACED_FEATURE, REPlacedFeatures::bootstrapPlacedFeatures)
            .add(Registries.BIOME, REBiomes::bootstrapBiomeData)
            .add(ForgeRegistries.Keys.BIOME_MODIFIERS, REBiomeModifiers::bootstrapBiomeModifiers);
}
