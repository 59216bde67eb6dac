/*
 * Wraps the End sky draw. At its head, the global shader color is set to a dark tint or to white,
 * depending on two client options. At its return, custom nebulas and stars are drawn and the color
 * is reset to white. The shader color is shared render state, so the reset keeps the tint from
 * reaching later rendering.
 */
package com.evlebex.resonantend.mixin;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.evlebex.resonantend.client.renderer.environment.EndSkyNebulaRenderer;
import com.evlebex.resonantend.client.renderer.environment.EndSkyStarRenderer;
import com.evlebex.resonantend.common.config.REConfigManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelRenderer.class)
public class LevelRendererMixin
{
    /**
     * Multiplier for the red, green and blue shader channels: 0.4 draws the sky at 40% of its
     * normal brightness.
     */
    @Unique
    private static final float DARKEN = 0.4F;

    @Inject(method = "renderEndSky", at = @At("HEAD"))
    private void resonantEnd$applyEndSkyTint(PoseStack poseStack, CallbackInfo callbackInfo)
    {
        final boolean customSkybox = REConfigManager.CLIENT.enableCustomSkybox.get();
        final boolean darkTint = REConfigManager.CLIENT.enableEndSkyTint.get();

        // The tint needs both options on. With the custom skybox on but the tint off, the factor
        // is 1.0 and the sky is untinted.
        final float factor = customSkybox && darkTint ? DARKEN : 1.0F;

        RenderSystem.setShaderColor(factor, factor, factor, 1.0F);
    }

    @Inject(method = "renderEndSky", at = @At("RETURN"))
    private void resonantEnd$resetEndSkyTint(PoseStack poseStack, CallbackInfo callbackInfo)
    {
        // Runs before the reset, so nebulas are drawn with the tint factor still set. The stars
        // set white themselves.
        resonantEnd$renderEndSkyObjects(poseStack);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Nebulas, then stars over them, each as its option says, on the custom skybox only, with depth
     * writes off so they hide no terrain. The game time in seconds drives the stars' blinking.
     */
    @Unique
    private static void resonantEnd$renderEndSkyObjects(PoseStack poseStack)
    {
        Minecraft minecraft = Minecraft.m_91087_();
        // Returns before blend or depth state is touched, so there is nothing to restore on this
        // path.
        if (!REConfigManager.CLIENT.enableCustomSkybox.get())
        {
            return;
        }

        RenderSystem.enableBlend();
        RenderSystem.depthMask(false);
        if (REConfigManager.CLIENT.enableNebulas.get())
        {
            EndSkyNebulaRenderer.render(poseStack);
        }
        if (REConfigManager.CLIENT.enableStars.get() && !EndSkyStarRenderer.shouldSkip(minecraft.f_91063_.m_109153_()))
        {
            // Undoes the sky tint for stars only, so they show at full color.
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            // A tick count of 200 gives a time of 10.0.
            float time = minecraft.f_91073_.m_46467_() / 20.0F;
            // One pass per star texture, in array order, all with the same time.
            for (int textureIndex = 0; textureIndex < EndSkyStarRenderer.STAR_TEXTURES.length; textureIndex++)
            {
                EndSkyStarRenderer.renderStars(poseStack, textureIndex, time);
            }
        }
        // Depth writes and blending are turned back only after all sky objects are drawn.
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
    }
}
