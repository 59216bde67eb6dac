// Stand-in for Minecraft's Rotation, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

public class Rotation {
}
