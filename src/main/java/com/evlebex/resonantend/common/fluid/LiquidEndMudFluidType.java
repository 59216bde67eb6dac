package com.evlebex.resonantend.common.fluid;

import com.evlebex.resonantend.ResonantEnd;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.pathfinder.PathType;
import net.neoforged.neoforge.common.SoundActions;
import net.neoforged.neoforge.fluids.FluidType;

/**
 * Fluid type for liquid end mud.
 */
public class LiquidEndMudFluidType extends FluidType {
    public static final ResourceLocation FLUID_STILL = ResonantEnd.prefix("block/liquid_end_mud_still");
    public static final ResourceLocation FLUID_FLOWING = ResonantEnd.prefix("block/liquid_end_mud_flow");
    /**
     * Given as a full .png path, unlike the still and flowing entries, which are block atlas
     * sprite names.
     */
    public static final ResourceLocation OVERLAY = ResonantEnd.prefix("textures/misc/under_end_mud.png");

    public LiquidEndMudFluidType() {
        // Entities cannot swim in it, but they can drown. A motionScale of 0.005 against water's
        // default of 0.014 means currents push weakly. Viscosity 1400 against water's 1000 slows
        // its spread.
        super(FluidType.Properties.create()
                .descriptionId("block.resonantend.liquid_end_mud_fluid")
                .canSwim(false)
                .canDrown(true)
                .canConvertToSource(true)
                .canExtinguish(true)
                .motionScale(0.005F)
                .sound(SoundActions.BUCKET_FILL, SoundEvents.BUCKET_FILL)
                .sound(SoundActions.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY)
                .pathType(PathType.OPEN)
                .adjacentPathType(PathType.OPEN)
                .fallDistanceModifier(0)
                .viscosity(1400)

        );
    }
}
