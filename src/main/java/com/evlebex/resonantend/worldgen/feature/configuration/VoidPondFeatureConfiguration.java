/*
 * Holds pond settings read from data: a liquid block state, a list of replaceable states, three
 * sizes and two chances.
 */
package com.evlebex.resonantend.worldgen.feature.configuration;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record VoidPondFeatureConfiguration(
        BlockState liquid,
        List<BlockState> replaceable,
        float flameChance,
        int radius,
        int depth,
        int shoreRadius,
        float shoreChance
) implements FeatureConfiguration {
    /**
     * liquid, replaceable, radius (1 to 32) and depth (1 to 16) are required. The rest fall back
     * through orElse to a flame chance of 0.25, a shore radius of 3 and a shore chance of 0.6,
     * also when a given value is out of range. Among the sizes, only shore_radius may be 0.
     */
    public static final Codec<VoidPondFeatureConfiguration> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            BlockState.f_61039_.fieldOf("liquid").forGetter(c -> c.liquid),
            BlockState.f_61039_.listOf().fieldOf("replaceable").forGetter(c -> c.replaceable),
            Codec.floatRange(0f, 1f).fieldOf("flame_chance").orElse(0.25f).forGetter(c -> c.flameChance),
            Codec.intRange(1, 32).fieldOf("radius").forGetter(c -> c.radius),
            Codec.intRange(1, 16).fieldOf("depth").forGetter(c -> c.depth),
            Codec.intRange(0, 32).fieldOf("shore_radius").orElse(3).forGetter(c -> c.shoreRadius),
            Codec.floatRange(0f, 1f).fieldOf("shore_chance").orElse(0.6f).forGetter(c -> c.shoreChance)
    ).apply(inst, VoidPondFeatureConfiguration::new));
}
