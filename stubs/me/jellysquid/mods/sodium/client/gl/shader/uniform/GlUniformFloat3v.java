// Stand-in for Sodium 0.5's GlUniformFloat3v, which is not served here: it records the value set.
package me.jellysquid.mods.sodium.client.gl.shader.uniform;

public class GlUniformFloat3v extends GlUniform<float[]> {
    public GlUniformFloat3v(int index) {
        super(index);
    }

    public void set(float x, float y, float z) {
        values = new float[]{x, y, z};
    }
}
