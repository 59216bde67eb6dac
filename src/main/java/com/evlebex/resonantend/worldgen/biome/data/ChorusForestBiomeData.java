/*
 * Assembles the chorus forest biome during datagen by filling three builders and handing their
 * results to one biome builder. Features are added per generation step, and within a step they run
 * in the order they are added here. The spawn list holds one vanilla monster and this mod's
 * watchling. The effects and climate values match the corrupted wilds biome; only features and
 * spawn group sizes differ.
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

public class ChorusForestBiomeData {

    /**
     * Every feature key must exist in the placed-feature lookup taken from context, or the holder
     * for that key cannot be resolved.
     */
    public static Biome buildChorusForest(BootstapContext<Biome> context) {
// =================== RETRIEVING DATA FROM LEVEL ===================

        HolderGetter<PlacedFeature> placedFeatures = context.m_255420_(Registries.f_256988_);
        // Carvers are fetched only because the generation settings builder requires both lookups;
        // no carver is added here.
        HolderGetter<ConfiguredWorldCarver<?>> worldCarvers = context.m_255420_(Registries.f_257003_);

// =================== INITIALIZE BUILDERS ===================
        Biome.BiomeBuilder baseChorusForestBuilder = new Biome.BiomeBuilder();
        BiomeGenerationSettings.Builder generationSettingsBuilder =
                new BiomeGenerationSettings.Builder(placedFeatures, worldCarvers);
        MobSpawnSettings.Builder mobSpawnSettingsBuilder = new MobSpawnSettings.Builder();
        BiomeSpecialEffects.Builder specialEffectsBuilder = new BiomeSpecialEffects.Builder();

// =================== BUILDING FEATURES ===================

        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.RAW_GENERATION, REPlacedFeatures.SLATE_FORMATION);

        // The mud mires come before the brine springs because they share the FLUID_SPRINGS step
        // and run in order.
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.FLUID_SPRINGS, REPlacedFeatures.END_MUD_MIRES);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.FLUID_SPRINGS, REPlacedFeatures.END_BRINE_SPRINGS);

        // Small ground plants go first in the vegetal step, ahead of the larger patches, roots and
        // trees added later in the same step.
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.PATCH_CHORUS_TALL_GRASS);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.PATCH_CHORUS_FERN_SPROUT);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.PATCH_CHORUS_FERN);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.PATCH_THINNED_CHORUS_GRASS);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.PATCH_CHORUS_BUSH);

        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.PATCH_LARGE_CHORUS_FERN);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.PATCH_LARGE_YELLOW_CHORUS_CORAL);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.PATCH_YELLOW_CHORUS_CORAL);

        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.YELLOW_CHORUS_ROOT);

        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.PATCH_END_GLOWSHROOMS);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.PATCH_END_LICHEN);


        // Trees are the last vegetal features, so every plant patch above is placed before them.
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.TREES_CHORUS);
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.VEGETAL_DECORATION, REPlacedFeatures.TREES_HUGE_CHORUS);

        // Reuses a vanilla End surface feature; if another biome lists the same features in one
        // step in a different order, world loading fails with a feature-order cycle.
        generationSettingsBuilder.m_255155_(GenerationStep.Decoration.SURFACE_STRUCTURES, EndPlacements.f_195255_);

// =================== BUILDING SPAWNS ===================
        mobSpawnSettingsBuilder.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20566_, 20, 1, 3));
        // Weights 20 and 5 give the first monster 20 of 25, or 80 percent, of monster spawn picks;
        // this one spawns in groups of one or two, the first in groups of one to three.
        mobSpawnSettingsBuilder.m_48376_(
                MobCategory.MONSTER,
                new MobSpawnSettings.SpawnerData(REEntityTypes.WATCHLING.get(), 5, 1, 2)
        );
// =================== BUILDING EFFECTS ===================
        specialEffectsBuilder.m_48021_(Musics.m_263184_(SoundEvents.f_12151_));
        // Water, water fog, fog and sky colours are packed 0xRRGGBB integers; the sky value 0 is
        // black.
        specialEffectsBuilder.m_48034_(0x3F76E4).m_48037_(0x050533);
        specialEffectsBuilder.m_48019_(0xA080A0).m_48040_(0);
// =================== BUILDING BIOME ===================
        baseChorusForestBuilder.m_264558_(false);
        // Both climate values are 0.5, set together with no precipitation on the line above.
        baseChorusForestBuilder.m_47611_(0.5F);
        baseChorusForestBuilder.m_47609_(0.5F);
        // Each sub-builder is built here and passed in before the final build, because the biome
        // builder rejects a build with missing settings.
        baseChorusForestBuilder.m_47601_(generationSettingsBuilder.m_255380_());
        baseChorusForestBuilder.m_47605_(mobSpawnSettingsBuilder.m_48381_());
        baseChorusForestBuilder.m_47603_(specialEffectsBuilder.m_48018_());

        // Returns a new Biome every call, so each bootstrap run gets its own instance.
        return baseChorusForestBuilder.m_47592_();
    }
}
