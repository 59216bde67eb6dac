/*
 * Adds seven Brine uniforms to Sodium's chunk shader interface. When an interface is constructed,
 * the first hook asks SodiumBrineUniforms to bind each uniform by name through the
 * ShaderBindingContext, and it keeps the returned handles in fields of that instance. After each
 * setupState, the second hook passes all seven handles back to SodiumBrineUniforms.upload. The
 * order of calls matters: upload receives whatever the fields hold, so binding in the constructor
 * has to happen first. Each shader interface keeps its own handles.
 */
package com.evlebex.resonantend.mixin;

import com.evlebex.resonantend.client.shader.SodiumBrineUniforms;

import me.jellysquid.mods.sodium.client.gl.shader.uniform.GlUniformFloat;
import me.jellysquid.mods.sodium.client.gl.shader.uniform.GlUniformFloat3v;
import me.jellysquid.mods.sodium.client.gl.shader.uniform.GlUniformFloat4v;
import me.jellysquid.mods.sodium.client.gl.shader.uniform.GlUniformInt;
import me.jellysquid.mods.sodium.client.render.chunk.shader.ChunkShaderOptions;
import me.jellysquid.mods.sodium.client.render.chunk.shader.ShaderBindingContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Binds Brine uniforms when Sodium creates its chunk shader interface and uploads them on state setup.
 */
@Pseudo
@Mixin(targets = "me.jellysquid.mods.sodium.client.render.chunk.shader.ChunkShaderInterface", remap = false)
public class SodiumChunkSenderInterfaceMixin {
    /**
     * Set in the constructor hook and read on each setupState. The six uniform fields below follow
     * the same life cycle, each holding the handle for one named uniform.
     */
    @Unique
    private GlUniformFloat resonantEnd$brineTime;

    @Unique
    private GlUniformInt resonantEnd$brineGlowSampler;

    @Unique
    private GlUniformFloat3v resonantEnd$brineCameraBlock;

    @Unique
    private GlUniformFloat3v resonantEnd$brineCameraFraction;

    @Unique
    private GlUniformFloat4v resonantEnd$brineStillUvBounds;

    @Unique
    private GlUniformFloat4v resonantEnd$brineFlowUvBounds;

    @Unique
    private GlUniformFloat4v resonantEnd$brineOverlayUvBounds;

    /**
     * At RETURN the constructor has finished its own bindings, and the context passed to it can
     * still bind the extra uniforms. The strings are the uniform names looked up through the
     * context.
     */
    @Inject(method = "<init>", at = @At("RETURN"), remap = false)
    private void resonantEnd$bindBrineUniforms(ShaderBindingContext context, ChunkShaderOptions options,
            CallbackInfo callbackInfo) {
        resonantEnd$brineTime = SodiumBrineUniforms.bindFloat(context, "u_EndBrineTime");
        resonantEnd$brineGlowSampler = SodiumBrineUniforms.bindInt(context, "u_EndBrineGlowSampler");
        resonantEnd$brineCameraBlock = SodiumBrineUniforms.bindFloat3(context, "u_EndBrineCameraBlock");
        resonantEnd$brineCameraFraction = SodiumBrineUniforms.bindFloat3(context, "u_EndBrineCameraFraction");
        resonantEnd$brineStillUvBounds = SodiumBrineUniforms.bindFloat4(context, "u_EndBrineStillUvBounds");
        resonantEnd$brineFlowUvBounds = SodiumBrineUniforms.bindFloat4(context, "u_EndBrineFlowUvBounds");
        resonantEnd$brineOverlayUvBounds = SodiumBrineUniforms.bindFloat4(context, "u_EndBrineOverlayUvBounds");
    }

    /**
     * Runs after Sodium's own setupState, so the Brine values are refreshed each time this shader
     * state is set up.
     */
    @Inject(method = "setupState", at = @At("RETURN"), remap = false)
    private void resonantEnd$updateBrineUniforms(CallbackInfo callbackInfo) {
        // The argument order must match upload's parameters. The three Float4v handles share a
        // type, and so do the two Float3v handles, so swapping two of them would still compile but
        // would send values to the wrong uniform.
        SodiumBrineUniforms.upload(
                resonantEnd$brineTime,
                resonantEnd$brineGlowSampler,
                resonantEnd$brineCameraBlock,
                resonantEnd$brineCameraFraction,
                resonantEnd$brineStillUvBounds,
                resonantEnd$brineFlowUvBounds,
                resonantEnd$brineOverlayUvBounds);
    }
}
