// Stand-in for Minecraft's FeatureConfiguration, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.stream.Stream;

import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public interface FeatureConfiguration {
    NoneFeatureConfiguration f_67737_ = new NoneFeatureConfiguration();

    default Stream<ConfiguredFeature<?, ?>> m_7817_() {
        return Stream.empty();
    }
}
