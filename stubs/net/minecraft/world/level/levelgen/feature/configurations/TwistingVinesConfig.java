// Stand-in for Minecraft's TwistingVinesConfig, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

public record TwistingVinesConfig(int f_191365_, int f_191366_, int f_191367_) implements FeatureConfiguration {
    public static final Codec<TwistingVinesConfig> f_191364_ = new Codec<>(null);
}
