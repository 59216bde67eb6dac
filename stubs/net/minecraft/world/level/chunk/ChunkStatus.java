// Stand-in for Minecraft's ChunkStatus, which is not served here: only the members this mod calls.
package net.minecraft.world.level.chunk;

public class ChunkStatus {
    public static final ChunkStatus f_62315_ = new ChunkStatus();
}
