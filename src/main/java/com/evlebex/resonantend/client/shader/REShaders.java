/*
 * Loads the End Brine translucent shader when the client's mod event bus fires shader
 * registration, and keeps it in a static field for renderers to read. Until registration runs, the
 * field stays null.
 */
package com.evlebex.resonantend.client.shader;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;

import java.io.IOException;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "resonantend", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class REShaders {
    /**
     * Set only by the registration callback below, so it is null until that callback runs.
     */
    public static ShaderInstance END_BRINE_SHADER;

    private REShaders() {
    }

    /**
     * Callers check this before using endBrineShader(), which returns null until registration has
     * run.
     */
    public static boolean isEndBrineShaderReady() {
        return END_BRINE_SHADER != null;
    }

    public static ShaderInstance endBrineShader() {
        return END_BRINE_SHADER;
    }

    @SubscribeEvent
    public static void registerShaders(RegisterShadersEvent event) {
        try {
            event.registerShader(
                    new ShaderInstance(
                            event.getResourceProvider(),
                            new ResourceLocation("resonantend", "rendertype_end_brine_translucent"),
                            DefaultVertexFormat.f_85811_),
                    shader -> END_BRINE_SHADER = shader
            );
        } catch (IOException exception) {
            // An IOException is rethrown unchecked, so a missing or broken shader resource fails
            // loading instead of leaving the shader null.
            throw new RuntimeException("Failed to load Resonant End shaders", exception);
        }
    }
}
