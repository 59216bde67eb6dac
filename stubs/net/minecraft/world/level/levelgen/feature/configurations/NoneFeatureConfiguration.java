// Stand-in for Minecraft's NoneFeatureConfiguration, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

public class NoneFeatureConfiguration implements FeatureConfiguration {
    public static final Codec<NoneFeatureConfiguration> f_67815_ = Codec.unit(f_67737_);
}
