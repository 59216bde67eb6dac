// Stand-in for Sodium 0.5's GlUniform, which is not served here: a uniform's location; setting one records the value.
package me.jellysquid.mods.sodium.client.gl.shader.uniform;

public abstract class GlUniform<T> {
    protected final int index;
    public float[] values;

    protected GlUniform(int index) {
        this.index = index;
    }
}
