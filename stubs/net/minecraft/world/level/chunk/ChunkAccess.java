// Stand-in for Minecraft's ChunkAccess, which is not served here: only the members this mod calls.
package net.minecraft.world.level.chunk;

public class ChunkAccess {
}
