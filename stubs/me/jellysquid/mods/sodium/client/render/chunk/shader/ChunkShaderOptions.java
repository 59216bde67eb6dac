// Stand-in for Sodium 0.5's ChunkShaderOptions, which is not served here: only the members this mod calls.
package me.jellysquid.mods.sodium.client.render.chunk.shader;

public record ChunkShaderOptions() {
}
