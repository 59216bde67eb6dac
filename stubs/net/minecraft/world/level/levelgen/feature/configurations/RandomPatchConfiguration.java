// Stand-in for Minecraft's RandomPatchConfiguration, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public record RandomPatchConfiguration(int tries, int xzSpread, int ySpread, Holder<PlacedFeature> feature) implements FeatureConfiguration {
    @Override
    public Stream<ConfiguredFeature<?, ?>> m_7817_() {
        return feature.m_203334_().m_191781_();
    }
}
