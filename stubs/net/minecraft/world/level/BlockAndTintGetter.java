// Stand-in for Minecraft's BlockAndTintGetter, which is not served here: only the members this mod calls.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
}
