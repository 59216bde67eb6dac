// Stand-in for Minecraft's ServerChunkCache, which is not served here: only the members this mod calls.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerChunkCache {
    private final ChunkGenerator generator;

    public ServerChunkCache(ChunkGenerator generator) {
        this.generator = generator;
    }

    public ChunkGenerator m_8481_() {
        return generator;
    }
}
