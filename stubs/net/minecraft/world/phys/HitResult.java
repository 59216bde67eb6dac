// Stand-in for Minecraft's HitResult, which is not served here: only the members this mod calls.
package net.minecraft.world.phys;

public class HitResult {
}
