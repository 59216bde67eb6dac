// Stand-in for Blaze3D's RenderSystem, which is not served here: only the members this mod calls.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.shaders.FogShape;

public class RenderSystem {
    private static float shaderFogStart, shaderFogEnd;
    private static FogShape shaderFogShape;

    public static void setShaderFogStart(float start) {
        shaderFogStart = start;
    }

    public static void setShaderFogEnd(float end) {
        shaderFogEnd = end;
    }

    public static void setShaderFogShape(FogShape shape) {
        shaderFogShape = shape;
    }

    public static float getShaderFogStart() {
        return shaderFogStart;
    }

    public static float getShaderFogEnd() {
        return shaderFogEnd;
    }

    public static FogShape getShaderFogShape() {
        return shaderFogShape;
    }
}
