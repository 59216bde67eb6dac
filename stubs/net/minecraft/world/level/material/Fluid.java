// Stand-in for Minecraft's Fluid, which is not served here: only the members this mod calls.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidType;

public abstract class Fluid {
    protected BlockState m_5613_(FluidState state) {
        return Blocks.f_50016_.m_49966_();
    }

    public FluidState m_76145_() {
        // A new state marked not a source is made on each call, while Minecraft returns one stored
        // default state whose source flag comes from the fluid.
        return new FluidState(this, false);
    }

    protected void m_213811_(Level pLevel, BlockPos pPos, FluidState pState, RandomSource pRandom) {
    }

    public FluidType getFluidType() {
        return null;
    }
}
