/*
 * Holds the mod's two biome keys and registers a built Biome under each one. The keys are created
 * when the class is initialized, which bootstrap can trigger. bootstrapBiomeData builds each biome
 * with its data class and stores it under its key through the bootstrap context.
 */
package com.evlebex.resonantend.registry;

import com.evlebex.resonantend.ResonantEnd;
import com.evlebex.resonantend.worldgen.biome.data.ChorusForestBiomeData;
import com.evlebex.resonantend.worldgen.biome.data.CorruptedWildsBiomeData;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class REBiomes {
    public static final ResourceKey<Biome> CHORUS_FOREST = registerBiomeKey("chorus_forest");
    public static final ResourceKey<Biome> CORRUPTED_WILDS = registerBiomeKey("corrupted_wilds");

    /**
     * Reading any static field of the class, such as CHORUS_FOREST, would initialize it just as
     * this call does.
     */
    public static void bootstrap() {
        // Calling this loads the class, which creates the biome keys
    }

    /**
     * The same ctx is passed both to each builder and to the registration, so each builder
     * receives the context it is registered in.
     */
    public static void bootstrapBiomeData(BootstapContext<Biome> ctx) {
        registerBiomeData(ctx, REBiomes.CHORUS_FOREST, ChorusForestBiomeData.buildChorusForest(ctx));
        registerBiomeData(ctx, REBiomes.CORRUPTED_WILDS, CorruptedWildsBiomeData.buildCorruptedWilds(ctx));
    }

    /**
     * This String overload prefixes the name through ResonantEnd.prefix and then delegates to the
     * ResourceLocation overload, which makes the key in the biome registry.
     */
    private static ResourceKey<Biome> registerBiomeKey(String biomeName) {
        return registerBiomeKey(ResonantEnd.prefix(biomeName));
    }

    private static ResourceKey<Biome> registerBiomeKey(ResourceLocation biomeRL) {
        return ResourceKey.m_135785_(Registries.f_256952_, biomeRL);
    }
    private static void registerBiomeData(BootstapContext<Biome> ctx, ResourceKey<Biome> targetBiome, Biome builtBiome) {
        ctx.m_255272_(targetBiome, builtBiome);
    }
}
