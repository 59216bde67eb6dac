// Stand-in for Minecraft's FlowingFluid, which is not served here: only the members this mod calls.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public abstract class FlowingFluid extends Fluid {
    public abstract Fluid getSource();

    public abstract int m_6718_(LevelReader pLevel);

    public FluidState m_76068_(boolean pFalling) {
        // The falling flag is ignored here, while Minecraft sets it on the returned state.
        return getSource().m_76145_();
    }
}
