/*
 * Holds a fluid's source and flowing classes, which only forward their Forge properties to the
 * base constructors. The private constructor keeps the outer class from being created.
 */
package com.evlebex.resonantend.common.fluid;

import net.minecraftforge.fluids.ForgeFlowingFluid;

public final class LiquidVoidFluid {
    private LiquidVoidFluid() {}

    public static class Source extends ForgeFlowingFluid.Source {
        public Source(ForgeFlowingFluid.Properties properties) {
            super(properties);
        }

    }

    public static class Flowing extends ForgeFlowingFluid.Flowing {
        public Flowing(ForgeFlowingFluid.Properties properties) {
            super(properties);
        }

    }
}
