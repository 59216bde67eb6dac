// Stand-in for Sodium 0.5's GlUniformInt, which is not served here: it records the value set.
package me.jellysquid.mods.sodium.client.gl.shader.uniform;

public class GlUniformInt extends GlUniform<Integer> {
    public GlUniformInt(int index) {
        super(index);
    }

    public void setInt(int value) {
        values = new float[]{value};
    }
}
