// Stand-in for Minecraft's DoubleBlockHalf, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf {
    UPPER, LOWER
}
