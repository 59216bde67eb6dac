// Stand-in for Minecraft's PlacementUtils, which is not served here: only the members this mod calls.
package net.minecraft.data.worldgen.placement;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightmapPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    public static final PlacementModifier f_195354_ = new HeightmapPlacement();
    public static final PlacementModifier f_195356_ = new HeightmapPlacement();

    public static void m_254943_(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> modifiers) {
        context.m_255272_(key, new PlacedFeature(feature, List.copyOf(modifiers)));
    }

    public static void m_255206_(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> feature, PlacementModifier... modifiers) {
        m_254943_(context, key, feature, List.of(modifiers));
    }

    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> m_206502_(F feature, FC config, PlacementModifier... modifiers) {
        return direct(new PlacedFeature(direct(new ConfiguredFeature<>(feature, config)), List.of(modifiers)));
    }

    private static <T> Holder<T> direct(T value) {
        return new Holder<>() {
            public T m_203334_() {
                return value;
            }

            public boolean m_203565_(ResourceKey<T> key) {
                return false;
            }
        };
    }

    // base tries, plus extra more with the given chance
    public static PlacementModifier m_195364_(int base, float chance, int extra) {
        // Passes chance straight through; Minecraft throws IllegalStateException unless 1/chance
        // is a whole number.
        return new CountPlacement(base, chance, extra);
    }
}
