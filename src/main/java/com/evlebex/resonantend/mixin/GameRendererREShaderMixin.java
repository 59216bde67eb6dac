/*
 * Hooks the static translucent-shader getter at its head. When the end-brine shader exists, its
 * textures are prepared and that shader is returned. Otherwise the getter runs unchanged.
 */
package com.evlebex.resonantend.mixin;

import com.evlebex.resonantend.client.renderer.fluid.REEndBrineShaderTextures;
import com.evlebex.resonantend.client.shader.REShaders;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ShaderInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Swaps the translucent terrain shader for the end-brine shader whenever that shader is available.
 */
@Mixin(GameRenderer.class)
public abstract class GameRendererREShaderMixin
{
    @Inject(method = "getRendertypeTranslucentShader", at = @At("HEAD"), cancellable = true)
    private static void resonantEnd$useEndBrineTranslucentShader(CallbackInfoReturnable<ShaderInstance> cir)
    {
        ShaderInstance endBrineShader = REShaders.endBrineShader();

        // A null shader means it is not available, so the game's normal translucent shader is
        // used.
        if (endBrineShader == null)
        {
            return;
        }

        // Called on every request, before the shader is handed back to the caller.
        REEndBrineShaderTextures.prepareShader(endBrineShader);
        // Setting a return value on a cancellable injection skips the original method body.
        cir.setReturnValue(endBrineShader);
    }
}
