// Stand-in for Sodium 0.5's ShaderBindingContext, which is not served here: only the members this mod calls.
package me.jellysquid.mods.sodium.client.render.chunk.shader;

import java.util.function.IntFunction;

import me.jellysquid.mods.sodium.client.gl.shader.uniform.GlUniform;

public interface ShaderBindingContext {
    <U extends GlUniform<?>> U bindUniform(String name, IntFunction<U> factory);
}
