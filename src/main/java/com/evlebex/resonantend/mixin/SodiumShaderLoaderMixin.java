/*
 * Mixin that passes every shader source Sodium's loader returns through the mod's patcher before
 * the caller sees it.
 */
package com.evlebex.resonantend.mixin;

import com.evlebex.resonantend.client.shader.SodiumShaderPatcher;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hands each shader source Sodium loads to SodiumShaderPatcher, so its terrain program imports the
 * End Brine includes that declare the uniforms SodiumChunkSenderInterfaceMixin binds.
 */
@Pseudo
@Mixin(targets = "me.jellysquid.mods.sodium.client.gl.shader.ShaderLoader", remap = false)
public class SodiumShaderLoaderMixin {
    /**
     * setReturnValue works only on a cancellable injection, and remap = false leaves the Sodium
     * method name as written.
     */
    @Inject(method = "getShaderSource", at = @At("RETURN"), cancellable = true, remap = false)
    private static void resonantEnd$patchBrine(ResourceLocation name, CallbackInfoReturnable<String> callbackInfo) {
        // The patcher gets both the shader's name and its text, so it can pick which sources to
        // change.
        callbackInfo.setReturnValue(SodiumShaderPatcher.patch(name, callbackInfo.getReturnValue()));
    }
}
