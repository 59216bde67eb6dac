// Stand-in for Minecraft's FenceGateBlock, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

public class FenceGateBlock {
}
