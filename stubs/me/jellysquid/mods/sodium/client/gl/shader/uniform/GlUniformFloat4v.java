// Stand-in for Sodium 0.5's GlUniformFloat4v, which is not served here: it records the value set.
package me.jellysquid.mods.sodium.client.gl.shader.uniform;

public class GlUniformFloat4v extends GlUniform<float[]> {
    public GlUniformFloat4v(int index) {
        super(index);
    }

    public void set(float[] value) {
        values = value.clone();
    }
}
