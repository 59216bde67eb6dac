// Stand-in for Minecraft's WallBlock, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

public class WallBlock extends Block {
    public WallBlock(Properties properties) {
        // Unlike Minecraft's WallBlock, no default state or shapes are set up here.
        super(properties);
    }
}
