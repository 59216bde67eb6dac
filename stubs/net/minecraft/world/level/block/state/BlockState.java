// Stand-in for Minecraft's BlockState, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block.state;

public class BlockState {
}
