/*
 * After Sodium's fluid renderer has computed the light for one fluid quad, the injected hook
 * checks the fluid state. For still or flowing Liquid Void, it overwrites the per-vertex lightmap
 * values so the fluid no longer depends on the world light around it. It reads and writes the
 * renderer's own quadLightData field through a shadow, so it changes the data updateQuad has just
 * filled for that quad.
 */
package com.evlebex.resonantend.mixin;

import com.evlebex.resonantend.registry.REFluids;

import me.jellysquid.mods.sodium.client.model.color.ColorProvider;
import me.jellysquid.mods.sodium.client.model.light.LightPipeline;
import me.jellysquid.mods.sodium.client.model.light.data.QuadLightData;
import me.jellysquid.mods.sodium.client.model.quad.ModelQuadView;
import me.jellysquid.mods.sodium.client.world.WorldSlice;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Makes Liquid Void fluid fullbright when rendered through Sodium.
 */
@Pseudo
@Mixin(targets = "me.jellysquid.mods.sodium.client.render.chunk.compile.pipeline.FluidRenderer", remap = false)
public class FluidRendererMixin {
    /**
     * Shadowed from the target renderer and shared across its quads; the hook changes only what
     * updateQuad left in it for the current quad.
     */
    @Shadow
    @Final
    private QuadLightData quadLightData;

    /**
     * Injecting at RETURN places the overwrite after Sodium has written its own light values; at
     * HEAD, Sodium's later writes would replace it.
     */
    @Inject(method = "updateQuad", at = @At("RETURN"), remap = false)
    private void resonantEnd$makeLiquidVoidFullbright(ModelQuadView quad, WorldSlice world, BlockPos pos,
            LightPipeline lighter, Direction direction, float brightness, ColorProvider<FluidState> colorProvider,
            FluidState fluidState, CallbackInfo callbackInfo) {
        // Only the still and flowing Liquid Void fluids take this branch, so every other fluid
        // keeps Sodium's lighting.
        if (fluidState.m_192917_(REFluids.LIQUID_VOID.get())
                || fluidState.m_192917_(REFluids.LIQUID_VOID_FLOWING.get())) {
            // The loop covers the whole lm array, however long it is, so no vertex keeps
            // world-derived light.
            for (int vertex = 0; vertex < quadLightData.lm.length; vertex++) {
                // Packed block and sky light at full level
                quadLightData.lm[vertex] = 15728880;
            }
        }
    }
}
