// Stand-in for Minecraft's PathfinderMob, which is not served here: only the members this mod calls.
package net.minecraft.world.entity;

public class PathfinderMob {
}
