// Stand-in for Minecraft's LeavesBlock, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
    /**
     * Adds no distance, persistent or waterlogged states, unlike Minecraft.
     */
    public LeavesBlock(Properties properties) {
        super(properties);
    }
}
