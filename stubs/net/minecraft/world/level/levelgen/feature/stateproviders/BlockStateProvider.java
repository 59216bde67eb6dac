// Stand-in for Minecraft's BlockStateProvider, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.feature.stateproviders;

public class BlockStateProvider {
}
