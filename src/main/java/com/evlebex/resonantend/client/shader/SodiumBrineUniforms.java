/*
 * Looks up the End Brine uniforms in a Sodium chunk program and fills them with values for each
 * frame. The bind methods resolve each uniform once per program and give null for any uniform they
 * cannot bind. upload later takes whatever handles it was given and skips the null ones, so a
 * program that declares only some of the uniforms still gets those set.
 */
package com.evlebex.resonantend.client.shader;

import com.mojang.blaze3d.platform.GlStateManager;
import com.evlebex.resonantend.client.renderer.fluid.REEndBrineShaderTextures;

import javax.annotation.Nullable;

import me.jellysquid.mods.sodium.client.gl.shader.uniform.GlUniformFloat;
import me.jellysquid.mods.sodium.client.gl.shader.uniform.GlUniformFloat3v;
import me.jellysquid.mods.sodium.client.gl.shader.uniform.GlUniformFloat4v;
import me.jellysquid.mods.sodium.client.gl.shader.uniform.GlUniformInt;
import me.jellysquid.mods.sodium.client.render.chunk.shader.ShaderBindingContext;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.world.phys.Vec3;

/**
 * Resolves the brine shader uniforms against a Sodium chunk program's interface. Individual
 * resolves return {@code null} when the uniform cannot be bound.
 */
public final class SodiumBrineUniforms {
    /**
     * Texture unit that upload binds the glow texture to. The sampler uniform is set to this same
     * index so the shader reads from it.
     */
    private static final int GLOW_TEXTURE_UNIT = 2;

    private SodiumBrineUniforms() {
    }

    /**
     * Any RuntimeException from bindUniform, for example a name the program does not declare,
     * gives null instead of an error. bindInt, bindFloat3 and bindFloat4 follow the same pattern
     * with their own uniform types.
     */
    @Nullable
    public static GlUniformFloat bindFloat(ShaderBindingContext context, String name) {
        try {
            return context.bindUniform(name, GlUniformFloat::new);
        } catch (RuntimeException exception) {
            return null;
        }
    }

    @Nullable
    public static GlUniformInt bindInt(ShaderBindingContext context, String name) {
        try {
            return context.bindUniform(name, GlUniformInt::new);
        } catch (RuntimeException exception) {
            return null;
        }
    }

    @Nullable
    public static GlUniformFloat3v bindFloat3(ShaderBindingContext context, String name) {
        try {
            return context.bindUniform(name, GlUniformFloat3v::new);
        } catch (RuntimeException exception) {
            return null;
        }
    }

    @Nullable
    public static GlUniformFloat4v bindFloat4(ShaderBindingContext context, String name) {
        try {
            return context.bindUniform(name, GlUniformFloat4v::new);
        } catch (RuntimeException exception) {
            return null;
        }
    }

    /**
     * Every argument may be null and is then skipped. The order is time, camera, UV bounds and
     * then the glow texture, which is last because it changes the active texture unit and binding.
     */
    public static void upload(
            @Nullable GlUniformFloat time,
            @Nullable GlUniformInt glowSampler,
            @Nullable GlUniformFloat3v cameraBlock,
            @Nullable GlUniformFloat3v cameraFraction,
            @Nullable GlUniformFloat4v stillUvBounds,
            @Nullable GlUniformFloat4v flowUvBounds,
            @Nullable GlUniformFloat4v overlayUvBounds) {
        Minecraft minecraft = Minecraft.m_91087_();
        // With f_91073_ null, nothing is uploaded and the uniforms keep their last values.
        if (minecraft.f_91073_ == null) {
            return;
        }
        if (time != null) {
            // The value of m_46467_() is divided by 20.0F and sent as a float.
            time.setFloat(minecraft.f_91073_.m_46467_() / 20.0F);
        }
        uploadCamera(minecraft, cameraBlock, cameraFraction);
        uploadUvBounds(stillUvBounds, flowUvBounds, overlayUvBounds);
        uploadGlowTexture(minecraft, glowSampler);
    }

    /** Uploads the camera position split into its block and fractional parts. */
    private static void uploadCamera(
            Minecraft minecraft,
            @Nullable GlUniformFloat3v cameraBlock,
            @Nullable GlUniformFloat3v cameraFraction) {
        // Returns before reading the camera when neither uniform is bound.
        if (cameraBlock == null && cameraFraction == null) {
            return;
        }
        Vec3 cameraPosition = minecraft.f_91063_.m_109153_().m_90583_();
        // The position is split into a floor part and the remainder. For example, x = -3.25 gives
        // block -4 and fraction 0.75, because floor rounds toward negative infinity. Each float
        // stays small this way, so far from the origin the fraction keeps precision that one float
        // holding the whole coordinate would lose.
        double blockX = Math.floor(cameraPosition.f_82479_);
        double blockY = Math.floor(cameraPosition.f_82480_);
        double blockZ = Math.floor(cameraPosition.f_82481_);
        if (cameraBlock != null) {
            cameraBlock.set((float) blockX, (float) blockY, (float) blockZ);
        }
        if (cameraFraction != null) {
            cameraFraction.set(
                    (float) (cameraPosition.f_82479_ - blockX),
                    (float) (cameraPosition.f_82480_ - blockY),
                    (float) (cameraPosition.f_82481_ - blockZ));
        }
    }

    /** Uploads the UV bounds of the still, flow and overlay brine textures. */
    private static void uploadUvBounds(
            @Nullable GlUniformFloat4v stillUvBounds,
            @Nullable GlUniformFloat4v flowUvBounds,
            @Nullable GlUniformFloat4v overlayUvBounds) {
        if (stillUvBounds != null) {
            stillUvBounds.set(REEndBrineShaderTextures.stillUvBounds());
        }
        if (flowUvBounds != null) {
            flowUvBounds.set(REEndBrineShaderTextures.flowUvBounds());
        }
        if (overlayUvBounds != null) {
            overlayUvBounds.set(REEndBrineShaderTextures.overlayUvBounds());
        }
    }

    private static void uploadGlowTexture(Minecraft minecraft, @Nullable GlUniformInt glowSampler) {
        if (glowSampler == null) {
            return;
        }
        // The texture is looked up only when the sampler uniform was bound.
        AbstractTexture glowTexture = REEndBrineShaderTextures.glowTexture(minecraft);
        // 33986 = GL_TEXTURE2, 33984 = GL_TEXTURE0
        GlStateManager._activeTexture(33986);
        // The texture is bound while unit 2 is active, so it lands on GLOW_TEXTURE_UNIT.
        GlStateManager._bindTexture(glowTexture.m_117963_());
        glowSampler.setInt(GLOW_TEXTURE_UNIT);
        // Unit 0 is made active again so later texture binds do not replace the glow texture on
        // unit 2.
        GlStateManager._activeTexture(33984);
    }
}
