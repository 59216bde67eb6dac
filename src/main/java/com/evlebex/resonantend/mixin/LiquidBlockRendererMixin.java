/*
 * Forces vanilla's liquid renderer to use full light for Liquid Void through three hooks that must
 * run in order. At the start of tesselate, the first hook records whether the fluid is Liquid
 * Void. Every LevelRenderer.getLightColor call made from getLightColor while that flag is true
 * returns full light instead of the sampled value. When tesselate returns, the last hook clears
 * the flag. The flag lives in a ThreadLocal, so chunk builds on different threads each see only
 * their own fluid.
 */
package com.evlebex.resonantend.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.evlebex.resonantend.registry.REFluids;

import net.minecraft.client.renderer.block.LiquidBlockRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Makes Liquid Void fluid fullbright when rendered through vanilla.
 */
@Mixin(value = LiquidBlockRenderer.class, priority = 1)
public class LiquidBlockRendererMixin {
    // Tracks per thread whether the fluid currently being tesselated is Liquid Void.
    @Unique
    private static final ThreadLocal<Boolean> resonantEnd$renderingLiquidVoid = ThreadLocal
            .withInitial(() -> false);

    /**
     * The flag is set before any light is sampled, so every light lookup made during this
     * tesselate call sees the right value.
     */
    @Inject(method = "tesselate", at = @At("HEAD"))
    private void resonantEnd$cacheRenderedFluid(BlockAndTintGetter level, BlockPos pos, VertexConsumer vertexConsumer,
            BlockState blockState, FluidState fluidState, CallbackInfo callbackInfo) {
        resonantEnd$renderingLiquidVoid.set(resonantEnd$isLiquidVoid(fluidState));
    }

    /**
     * remove drops this thread's value, so the next get falls back to the initial false. Without
     * it, the flag from the last Liquid Void fluid would stay true for later lookups on this
     * thread.
     */
    @Inject(method = "tesselate", at = @At("RETURN"))
    private void resonantEnd$clearRenderedFluid(BlockAndTintGetter level, BlockPos pos, VertexConsumer vertexConsumer,
            BlockState blockState, FluidState fluidState, CallbackInfo callbackInfo) {
        resonantEnd$renderingLiquidVoid.remove();
    }

    /**
     * Only the LevelRenderer.getLightColor call inside getLightColor is wrapped. When the flag is
     * false, the original call runs with the same level and pos, so other fluids light as before.
     */
    @WrapOperation(method = "getLightColor", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/LevelRenderer;getLightColor(Lnet/minecraft/world/level/BlockAndTintGetter;Lnet/minecraft/core/BlockPos;)I"))
    private int resonantEnd$makeLiquidVoidFullbright(BlockAndTintGetter level, BlockPos pos,
            Operation<Integer> original) {
        // 15728880 is packed block and sky light at full level
        return resonantEnd$renderingLiquidVoid.get()
                ? 15728880
                : original.call(level, pos);
    }

    /**
     * Both the still and the flowing Liquid Void entries from REFluids are checked, since a fluid
     * state may belong to either one.
     */
    @Unique
    private static boolean resonantEnd$isLiquidVoid(FluidState fluidState) {
        return fluidState.m_192917_(REFluids.LIQUID_VOID.get())
                || fluidState.m_192917_(REFluids.LIQUID_VOID_FLOWING.get());
    }
}
