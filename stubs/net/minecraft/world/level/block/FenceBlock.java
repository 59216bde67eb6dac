// Stand-in for Minecraft's FenceBlock, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

public class FenceBlock extends Block {
    /**
     * Adds no side or waterlogged states, unlike Minecraft's fence.
     */
    public FenceBlock(Properties properties) {
        super(properties);
    }
}
