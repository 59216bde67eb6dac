/*
 * Declares six biome modifier keys and, in bootstrapBiomeModifiers, registers one Forge
 * AddFeaturesBiomeModifier under each key. Each modifier adds a single placed feature from
 * REPlacedFeatures to the same three biomes, at the VEGETAL_DECORATION step. The keys are created
 * when the class loads, from names passed through registerBiomeModifier. The bootstrap then
 * fetches biome and placed-feature lookups from the context and registers the six modifiers one
 * after another. Every modifier repeats the same three-biome list, so changing where these
 * features appear means editing all six lists.
 */
package com.evlebex.resonantend.registry;

import com.evlebex.resonantend.ResonantEnd;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class REBiomeModifiers {
    /**
     * These keys only name entries in the Forge biome modifier registry. No value exists for any
     * of them until bootstrapBiomeModifiers registers it, and that method uses each of the six
     * keys exactly once.
     */
    public static final ResourceKey<BiomeModifier> WITHERED_PLANT = registerBiomeModifier("withered_chorus_plant_biome_modifier");
    public static final ResourceKey<BiomeModifier> ROTTEN_PLANT = registerBiomeModifier("rotten_chorus_plant_biome_modifier");
    public static final ResourceKey<BiomeModifier> SMOOTH_END_STONE_BLOB = registerBiomeModifier("smooth_end_stone_blob_biome_modifier");
    public static final ResourceKey<BiomeModifier> PATCH_END_GRASS_SPROUTS = registerBiomeModifier("patch_end_grass_sprouts_biome_modifier");
    public static final ResourceKey<BiomeModifier> PATCH_END_GRASS = registerBiomeModifier("patch_end_grass_biome_modifier");
    public static final ResourceKey<BiomeModifier> PATCH_END_TALL_GRASS = registerBiomeModifier("patch_end_tall_grass_biome_modifier");

    /**
     * Each registration pairs a key with a modifier built from three parts: a HolderSet.m_205809_
     * of the three Biomes holders, a HolderSet.m_205809_ holding one placed-feature holder, and
     * the VEGETAL_DECORATION step. Because each modifier carries only one feature, any one of them
     * can be retargeted or dropped without touching the others. The six blocks differ only in
     * their key and placed feature.
     */
    public static void bootstrapBiomeModifiers(BootstapContext<BiomeModifier> context) {
        // The biome lookup uses Registries.f_256952_, the same registry key REBiomes uses for its
        // biome keys.
        HolderGetter<Biome> biomeRegistry = context.m_255420_(Registries.f_256952_);
        // This lookup resolves each REPlacedFeatures key passed in the modifiers below, so those
        // keys must belong to this registry.
        HolderGetter<PlacedFeature> placedFeatures = context.m_255420_(Registries.f_256988_);

        // Withered Chorus Plant
        context.m_255272_(WITHERED_PLANT, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.m_205809_(
                        biomeRegistry.m_255043_(Biomes.f_48165_),
                        biomeRegistry.m_255043_(Biomes.f_48163_),
                        biomeRegistry.m_255043_(Biomes.f_48164_)
                ),
                HolderSet.m_205809_(
                        placedFeatures.m_255043_(REPlacedFeatures.WITHERED_CHORUS_PLANT)
                ),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        // Rotten Chorus Plant
        context.m_255272_(ROTTEN_PLANT, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.m_205809_(
                        biomeRegistry.m_255043_(Biomes.f_48165_),
                        biomeRegistry.m_255043_(Biomes.f_48163_),
                        biomeRegistry.m_255043_(Biomes.f_48164_)
                ),
                HolderSet.m_205809_(
                        placedFeatures.m_255043_(REPlacedFeatures.ROTTEN_CHORUS_PLANT)
                ),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        // Smooth End Stone Blob
        context.m_255272_(SMOOTH_END_STONE_BLOB, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.m_205809_(
                        biomeRegistry.m_255043_(Biomes.f_48165_),
                        biomeRegistry.m_255043_(Biomes.f_48163_),
                        biomeRegistry.m_255043_(Biomes.f_48164_)
                ),
                HolderSet.m_205809_(
                        placedFeatures.m_255043_(REPlacedFeatures.SMOOTH_END_STONE_BLOB)
                ),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        // Patch End Grass Sprouts
        context.m_255272_(PATCH_END_GRASS_SPROUTS, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.m_205809_(
                        biomeRegistry.m_255043_(Biomes.f_48165_),
                        biomeRegistry.m_255043_(Biomes.f_48163_),
                        biomeRegistry.m_255043_(Biomes.f_48164_)
                ),
                HolderSet.m_205809_(
                        placedFeatures.m_255043_(REPlacedFeatures.PATCH_END_GRASS_SPROUTS)
                ),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

        // Patch End Grass
        context.m_255272_(PATCH_END_GRASS, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.m_205809_(
                        biomeRegistry.m_255043_(Biomes.f_48165_),
                        biomeRegistry.m_255043_(Biomes.f_48163_),
                        biomeRegistry.m_255043_(Biomes.f_48164_)
                ),
                HolderSet.m_205809_(
                        placedFeatures.m_255043_(REPlacedFeatures.PATCH_END_GRASS)
                ),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));
        // Patch End Tall Grass
        context.m_255272_(PATCH_END_TALL_GRASS, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                HolderSet.m_205809_(
                        biomeRegistry.m_255043_(Biomes.f_48165_),
                        biomeRegistry.m_255043_(Biomes.f_48163_),
                        biomeRegistry.m_255043_(Biomes.f_48164_)
                ),
                HolderSet.m_205809_(
                        placedFeatures.m_255043_(REPlacedFeatures.PATCH_END_TALL_GRASS)
                ),
                GenerationStep.Decoration.VEGETAL_DECORATION
        ));

    }

    /**
     * Builds the key from ForgeRegistries.Keys.BIOME_MODIFIERS and the name passed through
     * ResonantEnd.prefix. It creates only the key and registers no value.
     */
    private static ResourceKey<BiomeModifier> registerBiomeModifier(String name) {
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, ResonantEnd.prefix(name));
    }
}
