// Stand-in for Minecraft's BlockPathTypes, which is not served here: only the members this mod calls.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    OPEN, WATER, DANGER_OTHER
}
