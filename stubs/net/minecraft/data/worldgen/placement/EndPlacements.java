// Stand-in for Minecraft's EndPlacements, which is not served here: only the members this mod calls.
package net.minecraft.data.worldgen.placement;

public class EndPlacements {
}
