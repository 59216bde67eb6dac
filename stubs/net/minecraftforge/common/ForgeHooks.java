// Stand-in for Forge's ForgeHooks, which is not served here: only the members this mod calls.
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class ForgeHooks {
    /**
     * Returns def without firing Forge's crop-grow event, so no listener can change the result.
     */
    public static boolean onCropsGrowPre(LevelAccessor level, BlockPos pos, BlockState state, boolean def) {
        return def;
    }

    public static void onCropsGrowPost(LevelAccessor level, BlockPos pos, BlockState state) {
    }
}
