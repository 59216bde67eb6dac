// Stand-in for Blaze3D's BufferBuilder, which is not served here: only the members this mod calls. It keeps the vertices put.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder implements VertexConsumer {
    private List<float[]> vertices = new ArrayList<>();
    private float[] vertex;

    /**
     * Mode and format are ignored here. Blaze3D's builder also throws when begun while it is
     * already building.
     */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        vertices = new ArrayList<>();
    }

    public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
        Vector3f p = pose.transformPosition(x, y, z, new Vector3f());
        vertex = new float[]{p.x, p.y, p.z, 0, 0, 0, 0, 0, 0};
        return this;
    }

    @Override
    public VertexConsumer m_7421_(float u, float v) {
        vertex[3] = u;
        vertex[4] = v;
        return this;
    }

    @Override
    public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        vertex[5] = red;
        vertex[6] = green;
        vertex[7] = blue;
        vertex[8] = alpha;
        return this;
    }

    @Override
    public void m_5752_() {
        vertices.add(vertex);
    }

    public RenderedBuffer m_231175_() {
        return new RenderedBuffer(vertices);
    }

    public record RenderedBuffer(List<float[]> vertices) {
    }
}
