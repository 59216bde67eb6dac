// Stand-in for Minecraft's BlockHitResult, which is not served here: only the members this mod calls.
package net.minecraft.world.phys;

public class BlockHitResult {
}
