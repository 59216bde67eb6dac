// Stand-in for Blaze3D's PoseStack, which is not served here: only the members this mod calls.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public class PoseStack {
    private final Pose pose = new Pose(new Matrix4f());

    public Pose m_85850_() {
        return pose;
    }

    public record Pose(Matrix4f m_252922_) {
    }
}
