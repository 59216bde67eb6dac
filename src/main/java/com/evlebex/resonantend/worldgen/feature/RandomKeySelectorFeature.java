/*
 * Picks one placed feature to run at the origin. Each weighted entry, in config order, gets its
 * own draw compared against its chance, and the first that succeeds is placed and its result
 * returned. If none succeed, the default feature key is resolved in the level's placed-feature
 * registry and placed instead.
 */
package com.evlebex.resonantend.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.resonantend.worldgen.feature.configuration.RandomKeySelectorFeatureConfiguration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class RandomKeySelectorFeature extends Feature<RandomKeySelectorFeatureConfiguration> {

    public RandomKeySelectorFeature(Codec<RandomKeySelectorFeatureConfiguration> pCodec) {
        super(pCodec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<RandomKeySelectorFeatureConfiguration> pContext) {
        RandomKeySelectorFeatureConfiguration config = pContext.m_159778_();
        RandomSource random = pContext.m_225041_();
        WorldGenLevel level = pContext.m_159774_();
        ChunkGenerator generator = pContext.m_159775_();
        BlockPos pos = pContext.m_159777_();

        // Chances are tested one after another and not normalized, so earlier entries shadow later
        // ones and each later entry's effective share shrinks.
        for (WeightedPlacedFeatureKey feature : config.features) {
            if (random.m_188501_() < feature.chance) {
                return feature.place(level, generator, random, pos);
            }
        }

        // This path runs only when every entry's draw fails, and it uses the same level,
        // generator, random and position.
        return level.m_246945_(Registries.f_256988_)
                .m_255043_(config.defaultFeature.get())
                .m_203334_()
                .m_226357_(level, generator, random, pos);
    }
}
