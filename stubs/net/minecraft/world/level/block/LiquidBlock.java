// Stand-in for Minecraft's LiquidBlock, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block {
    private final Supplier<? extends FlowingFluid> fluid;

    public LiquidBlock(Supplier<? extends FlowingFluid> pFluid, BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.fluid = pFluid;
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        return fluid.get().m_76068_(false);
    }
}
