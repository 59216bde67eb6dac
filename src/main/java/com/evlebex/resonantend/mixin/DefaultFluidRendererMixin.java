/*
 * Runs after Sodium's fluid renderer updates each fluid quad and, for liquid void only, overwrites
 * the quad's per-vertex lightmap values with one full-brightness value, so those surfaces ignore
 * surrounding light. Every other fluid leaves the hook untouched.
 */
package com.evlebex.resonantend.mixin;

import com.evlebex.resonantend.registry.REFluids;

import java.util.Arrays;

import net.caffeinemc.mods.sodium.client.model.color.ColorProvider;
import net.caffeinemc.mods.sodium.client.model.light.LightPipeline;
import net.caffeinemc.mods.sodium.client.model.light.data.QuadLightData;
import net.caffeinemc.mods.sodium.client.model.quad.ModelQuadViewMutable;
import net.caffeinemc.mods.sodium.client.model.quad.properties.ModelQuadFacing;
import net.caffeinemc.mods.sodium.client.render.chunk.compile.pipeline.DefaultFluidRenderer;
import net.caffeinemc.mods.sodium.client.world.LevelSlice;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DefaultFluidRenderer.class)
public class DefaultFluidRendererMixin
{

    /**
     * Shadowed so the injected code can write into the renderer's own per-quad light buffer.
     */
    @Shadow @Final
    private QuadLightData quadLightData;

    /**
     * Injected at TAIL so the override comes after updateQuad's own work on the quad.
     */
    @Inject(method = "updateQuad", at = @At("TAIL"))
    private void resonantEnd$makeLiquidVoidFullbright(
            ModelQuadViewMutable quad,
            LevelSlice level,
            BlockPos pos,
            LightPipeline lighter,
            Direction dir,
            ModelQuadFacing facing,
            float brightness,
            ColorProvider<FluidState> colorProvider,
            FluidState fluidState,
            CallbackInfo callbackInfo)
    {
        // Both the source and the flowing form count as liquid void; any other fluid keeps the
        // light it already has.
        if (!fluidState.is(REFluids.LIQUID_VOID.get()) && !fluidState.is(REFluids.LIQUID_VOID_FLOWING.get()))
        {
            return;
        }

        // Packed lightmap value with maximum block and sky light
        int fullbrightLightmap = 15728880;

        // Fills every entry of lm, whatever its length, so all vertices of the quad get the same
        // value.
        Arrays.fill(quadLightData.lm, fullbrightLightmap);
    }
}
