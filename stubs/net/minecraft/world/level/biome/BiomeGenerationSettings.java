// Stand-in for Minecraft's BiomeGenerationSettings, which is not served here: only the members this mod calls.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public record BiomeGenerationSettings(List<List<Holder<PlacedFeature>>> features) {
    public static class Builder {
        private final HolderGetter<PlacedFeature> placedFeatures;
        private final List<List<Holder<PlacedFeature>>> features = new ArrayList<>();

        /**
         * worldCarvers is ignored, so no carvers are kept, unlike Minecraft.
         */
        public Builder(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
            this.placedFeatures = placedFeatures;
            for (GenerationStep.Decoration step : GenerationStep.Decoration.values()) features.add(new ArrayList<>());
        }

        public Builder m_255155_(GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
            features.get(step.ordinal()).add(placedFeatures.m_255043_(feature));
            return this;
        }

        public BiomeGenerationSettings m_255380_() {
            return new BiomeGenerationSettings(features.stream().map(List::copyOf).toList());
        }
    }
}
