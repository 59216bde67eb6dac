// Stand-in for Minecraft's Fluids, which is not served here: only the members this mod calls.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid() {
    };
    public static final FlowingFluid f_76193_ = new FlowingFluid() {
        @Override
        public FluidState m_76145_() {
            return new FluidState(this, true);
        }

        @Override
        public Fluid getSource() {
            return this;
        }

        @Override
        public int m_6718_(LevelReader pLevel) {
            return 5;
        }
    };
}
