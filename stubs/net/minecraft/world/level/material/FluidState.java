// Stand-in for Minecraft's FluidState, which is not served here: only the members this mod calls.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidState {
    private final Fluid fluid;
    private final boolean source;

    public FluidState(Fluid pFluid, boolean pSource) {
        this.fluid = pFluid;
        this.source = pSource;
    }

    public BlockState m_76188_() {
        return fluid.m_5613_(this);
    }

    public Fluid m_76152_() {
        return fluid;
    }

    public boolean m_76178_() {
        return fluid == Fluids.f_76191_;
    }

    public boolean m_76170_() {
        // Read from the constructor flag here, while Minecraft asks the fluid.
        return source;
    }

    public boolean m_192917_(Fluid pFluid) {
        return fluid == pFluid;
    }

    public boolean m_205070_(TagKey<Fluid> pTag) {
        return pTag.contains(ForgeRegistries.FLUIDS.getKey(fluid));
    }
}
