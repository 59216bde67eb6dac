// Stand-in for Blaze3D's RenderSystem, which is not served here: only the members this mod calls.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.shaders.FogShape;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    private static final Map<Integer, ResourceLocation> shaderTextures = new HashMap<>();
    private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
    private static boolean depthMask = true;

    /**
     * Blend calls change nothing here, while Blaze3D sets the GL blend state.
     */
    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void depthMask(boolean flag) {
        depthMask = flag;
    }

    public static boolean getDepthMask() {
        return depthMask;
    }

    public static void defaultBlendFunc() {
    }

    public static void blendFuncSeparate(GlStateManager.SourceFactor srcColor, GlStateManager.DestFactor dstColor, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
    }

    /**
     * The shader supplier is dropped, unlike Blaze3D, which keeps the shader for the next draw.
     */
    public static void setShader(Supplier<ShaderInstance> shader) {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public static float[] getShaderColor() {
        return shaderColor;
    }

    public static void setShaderTexture(int unit, ResourceLocation texture) {
        shaderTextures.put(unit, texture);
    }

    public static ResourceLocation getShaderTexture(int unit) {
        return shaderTextures.get(unit);
    }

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
