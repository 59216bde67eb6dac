// Stand-in for Blueprint's BlueprintBiomes, which is not served here: only the members this mod calls.
package com.teamabnormals.blueprint.core.registry;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class BlueprintBiomes {
    public static final ResourceKey<Biome> ORIGINAL_SOURCE_MARKER = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("blueprint", "original_source_marker"));

    static {
        Registry.of(Registries.f_256952_).register(ORIGINAL_SOURCE_MARKER, new Biome.BiomeBuilder().m_47592_());
    }
}
