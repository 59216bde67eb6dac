package com.evlebex.resonantend.common.fluid;

import net.neoforged.neoforge.fluids.BaseFlowingFluid;

/**
 * Holder for the source and flowing variants; both are built from the same Properties, which links
 * them.
 */
public final class EndBrineFluid {
    private EndBrineFluid() {}

    public static class Source extends BaseFlowingFluid.Source {
        public Source(BaseFlowingFluid.Properties properties) {
            super(properties);
        }
    }

    public static class Flowing extends BaseFlowingFluid.Flowing {
        public Flowing(BaseFlowingFluid.Properties properties) {
            super(properties);
        }
    }
}
