// Stand-in for Minecraft's MobSpawnType, which is not served here: only the members this mod calls.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL,
    SPAWNER,
    SPAWN_EGG
}
