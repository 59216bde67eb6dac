// Stand-in for Minecraft's Direction, which is not served here: only the members this mod calls.
package net.minecraft.core;

public class Direction {
}
