// Stand-in for Minecraft's PathType, which is not served here: only the members this mod calls.
package net.minecraft.world.level.pathfinder;

public class PathType {
}
