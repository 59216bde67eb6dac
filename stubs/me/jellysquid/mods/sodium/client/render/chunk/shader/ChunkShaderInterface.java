// Stand-in for Sodium 0.5's ChunkShaderInterface, which is not served here: the members the mod's mixin names; GL work does nothing.
package me.jellysquid.mods.sodium.client.render.chunk.shader;

public class ChunkShaderInterface {
    public ChunkShaderInterface(ShaderBindingContext context, ChunkShaderOptions options) {
    }

    public void setupState() {
    }
}
