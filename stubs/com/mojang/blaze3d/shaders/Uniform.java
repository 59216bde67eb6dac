// Stand-in for Blaze3D's Uniform, which is not served here: it keeps the values set.
package com.mojang.blaze3d.shaders;

public class Uniform {
    public float[] values = new float[0];

    public void m_5985_(float x) {
        values = new float[]{x};
    }

    public void m_5889_(float x, float y, float z) {
        values = new float[]{x, y, z};
    }

    public void m_5805_(float x, float y, float z, float w) {
        values = new float[]{x, y, z, w};
    }
}
