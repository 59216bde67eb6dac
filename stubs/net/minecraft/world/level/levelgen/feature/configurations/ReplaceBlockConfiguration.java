// Stand-in for Minecraft's ReplaceBlockConfiguration, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.feature.configurations;

public class ReplaceBlockConfiguration {
}
