// Stand-in for Blaze3D's BufferUploader, which is not served here: it records each buffer drawn, with the texture bound and the depth mask.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

public class BufferUploader {
    public static final List<Object[]> DRAWN = new ArrayList<>();

    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
        DRAWN.add(new Object[]{RenderSystem.getShaderTexture(0), buffer, RenderSystem.getDepthMask()});
    }
}
