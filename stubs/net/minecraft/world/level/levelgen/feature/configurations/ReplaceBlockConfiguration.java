// Stand-in for Minecraft's ReplaceBlockConfiguration, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.block.state.BlockState;

public record ReplaceBlockConfiguration(BlockState target, BlockState state) implements FeatureConfiguration {
}
