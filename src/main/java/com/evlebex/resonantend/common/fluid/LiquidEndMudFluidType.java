/*
 * Describes how one fluid behaves in every block that holds it. The constructor fixes the common
 * settings: drowning, swimming, sounds, pathing, how strongly flow pushes entities and how fast it
 * spreads. initializeClient then hands the client three textures, built with the mod's prefix.
 * Those texture locations are the constants declared below.
 */
package com.evlebex.resonantend.common.fluid;

import com.evlebex.resonantend.ResonantEnd;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.SoundActions;
import net.minecraftforge.fluids.FluidType;

public class LiquidEndMudFluidType extends FluidType {
    /**
     * The still and flowing names are sprite paths without a textures/ folder or file extension.
     * OVERLAY is a full texture path ending in .png.
     */
    public static final ResourceLocation FLUID_STILL = ResonantEnd.prefix("block/liquid_end_mud_still");
    public static final ResourceLocation FLUID_FLOWING = ResonantEnd.prefix("block/liquid_end_mud_flow");
    public static final ResourceLocation OVERLAY = ResonantEnd.prefix("textures/misc/under_end_mud.png");

    public LiquidEndMudFluidType() {
        super(FluidType.Properties.create()
                .descriptionId("block.resonantend.liquid_end_mud_fluid")
                .canSwim(false)
                .canDrown(true)
                .canConvertToSource(true)
                .canExtinguish(true)
                .motionScale(0.005F)
                .sound(SoundActions.BUCKET_FILL, SoundEvents.f_11781_)
                .sound(SoundActions.BUCKET_EMPTY, SoundEvents.f_11778_)
                .pathType(BlockPathTypes.OPEN)
                .adjacentPathType(BlockPathTypes.OPEN)
                .fallDistanceModifier(0)
                .viscosity(1400)

        );
    }

    /**
     * Forge calls this only on the client. The anonymous extension returns the static textures
     * above, and the overlay is drawn across the screen when the camera is inside the fluid.
     */
    @Override
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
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
            public ResourceLocation getRenderOverlayTexture(Minecraft mc) {
                return OVERLAY;
            }
        });
    }
}
