// Stand-in for Minecraft's SurfaceWaterDepthFilter, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.placement;

public class SurfaceWaterDepthFilter {
}
