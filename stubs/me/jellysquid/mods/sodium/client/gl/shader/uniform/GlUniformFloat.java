// Stand-in for Sodium 0.5's GlUniformFloat, which is not served here: it records the value set.
package me.jellysquid.mods.sodium.client.gl.shader.uniform;

public class GlUniformFloat extends GlUniform<Float> {
    public GlUniformFloat(int index) {
        super(index);
    }

    public void setFloat(float value) {
        values = new float[]{value};
    }
}
