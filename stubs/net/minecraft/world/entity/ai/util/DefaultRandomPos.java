// Stand-in for Minecraft's DefaultRandomPos, which is not served here: only the members this mod calls.
package net.minecraft.world.entity.ai.util;

public class DefaultRandomPos {
}
