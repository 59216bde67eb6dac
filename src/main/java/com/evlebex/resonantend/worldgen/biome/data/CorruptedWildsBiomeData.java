/*
 * Assembles the corrupted wilds biome during datagen, following the same builder flow as the
 * chorus forest but with a different feature set. Terrain shaping runs first, in the raw
 * generation, lakes and local modification steps, before vegetation and the shared vanilla End
 * surface feature. Spawns, effects and climate copy the chorus forest values, except that the
 * first monster spawns in groups of one to two.
 */
package com.evlebex.resonantend.worldgen.biome.data;

import com.evlebex.resonantend.registry.REEntityTypes;
import com.evlebex.resonantend.registry.REPlacedFeatures;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.EndPlacements;
import net.minecraft.sounds.Musics;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class CorruptedWildsBiomeData {

    /**
     * All feature keys resolve through the placed-feature lookup from context, so each must be
     * registered in the same datagen run.
     */
    public static Biome buildCorruptedWilds(BootstapContext<Biome> context) {
// =================== RETRIEVING DATA FROM LEVEL ===================

        HolderGetter<PlacedFeature> placedFeatures = context.m_255420_(Registries.f_256988_);
        HolderGetter<ConfiguredWorldCarver<?>> worldCarvers = context.m_255420_(Registries.f_257003_);

// =================== INITIALIZE BUILDERS ===================
        Biome.BiomeBuilder baseCorruptedWildsBuilder = new Biome.BiomeBuilder();
        BiomeGenerationSettings.Builder generationSettingsBuilder =
                new BiomeGenerationSettings.Builder(placedFeatures, worldCarvers);
        MobSpawnSettings.Builder mobSpawnSettingsBuilder = new MobSpawnSettings.Builder();
        BiomeSpecialEffects.Builder specialEffectsBuilder = new BiomeSpecialEffects.Builder();

// =================== BUILDING FEATURES ===================

        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.RAW_GENERATION, REPlacedFeatures.END_BASALT_COLUMNS);
        // Each terrain feature has its own step, so basalt columns, then the void pond, then
        // purpur hills run in step order.
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.LAKES, REPlacedFeatures.VOID_POND);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.LOCAL_MODIFICATIONS, REPlacedFeatures.PURPUR_HILLS);

        // Roots, sprouts, stalks, coral, flowers, vines and clusters share the vegetal step and
        // are placed in this listed order.
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.CORRUPTED_CHORUS_ROOT);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.PATCH_CHORUS_SPROUT);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.PATCH_LARGE_CHORUS_STALK);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.PATCH_CHORUS_STALK);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.PATCH_LARGE_CHORUS_CORAL);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.PATCH_FORTUNE_FLOWER);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.PURPUR_TWISTING_VINES);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.VOID_CLUSTERS);

        // The blossom trees come last in the vegetal step, after every smaller plant feature.
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.TREES_CHORUS_BLOSSOM);

        // This shared vanilla feature is the only one also listed by the chorus forest, and it
        // sits alone in its step there too, so the two biomes cannot disagree on its order.
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.SURFACE_STRUCTURES, EndPlacements.f_195255_);

// =================== BUILDING SPAWNS ===================
        mobSpawnSettingsBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20566_, 20, 1, 2));
        // With weights 20 and 5 the watchling gets 5 of 25, or 20 percent, of monster picks, in
        // groups of one or two.
        mobSpawnSettingsBuilder.m_48376_(
                MobCategory.MONSTER,
                new MobSpawnSettings.SpawnerData(REEntityTypes.WATCHLING.get(), 5, 1, 2)
        );
// =================== BUILDING EFFECTS ===================
        specialEffectsBuilder.m_48021_(Musics.m_263184_(SoundEvents.f_12151_));
        // Same packed 0xRRGGBB colours as the chorus forest, so the two biomes look alike apart
        // from their features.
        specialEffectsBuilder.m_48034_(0x3F76E4).m_48037_(0x050533);
        specialEffectsBuilder.m_48019_(0xA080A0).m_48040_(0);
// =================== BUILDING BIOME ===================
        baseCorruptedWildsBuilder.m_264558_(false);
        baseCorruptedWildsBuilder.m_47611_(0.5F);
        baseCorruptedWildsBuilder.m_47609_(0.5F);
        // The settings, spawn and effect builders are each built once here; all three must be set
        // before the final build.
        baseCorruptedWildsBuilder.m_47601_(generationSettingsBuilder.m_255380_());
        baseCorruptedWildsBuilder.m_47605_(mobSpawnSettingsBuilder.m_48381_());
        baseCorruptedWildsBuilder.m_47603_(specialEffectsBuilder.m_48018_());

        // Builds a fresh Biome on each call.
        return baseCorruptedWildsBuilder.m_47592_();
    }
}
