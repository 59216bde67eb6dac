/*
 * Defines the end brine fluid type. Its gameplay flags and bucket sounds come from properties
 * built once in the constructor, and its client extension points rendering at three fixed sprite
 * ids. The ids are public, so other client code can look up the same sprites the fluid draws with.
 */
package com.evlebex.resonantend.common.fluid;

import com.evlebex.resonantend.ResonantEnd;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.SoundActions;
import net.minecraftforge.fluids.FluidType;

/**
 * Fluid type for end brine. All three textures are block atlas sprite names, since the brine
 * shader reads their UV bounds from the block atlas.
 */
public class EndBrineFluidType extends FluidType {
    public static final ResourceLocation FLUID_STILL = ResonantEnd.prefix("block/end_brine_still");
    public static final ResourceLocation FLUID_FLOWING = ResonantEnd.prefix("block/end_brine_flow");
    public static final ResourceLocation OVERLAY = ResonantEnd.prefix("block/end_brine_overlay");

    public EndBrineFluidType() {
        // Swimming, drowning, turning flowing brine into source blocks and putting out fire are
        // all enabled here. The description id is the translation key the fluid's name is read
        // from.
        super(Properties.create()
                .descriptionId("block.resonantend.end_brine_fluid")
                .canSwim(true)
                .canDrown(true)
                .canConvertToSource(true)
                .canExtinguish(true)
                .sound(SoundActions.BUCKET_FILL, SoundEvents.f_11781_)
                .sound(SoundActions.BUCKET_EMPTY, SoundEvents.f_11778_)
        );
    }

    @Override
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
        // Each getter returns the shared constant, never a new location, so the renderer and the
        // shader texture lookup always agree on the ids.
        consumer.accept(new IClientFluidTypeExtensions() {
            @Override
            public ResourceLocation getStillTexture() {
                return FLUID_STILL;
            }

            @Override
            public ResourceLocation getFlowingTexture() {
                return FLUID_FLOWING;
            }

            @Override
            public ResourceLocation getOverlayTexture() {
                return OVERLAY;
            }
        });
    }
}
