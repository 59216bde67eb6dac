// Stand-in for Minecraft's SpawnPlacements, which is not served here: only the members this mod calls.
package net.minecraft.world.entity;

public class SpawnPlacements {
}
