// Stand-in for Minecraft's SpawnGroupData, which is not served here: only the members this mod calls.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
