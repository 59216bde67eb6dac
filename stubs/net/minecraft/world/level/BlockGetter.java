// Stand-in for Minecraft's BlockGetter, which is not served here: only the members this mod calls.
package net.minecraft.world.level;

public class BlockGetter {
}
