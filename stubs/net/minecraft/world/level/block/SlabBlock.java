// Stand-in for Minecraft's SlabBlock, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
    public SlabBlock(Properties properties) {
        // Unlike Minecraft's SlabBlock, no default slab state is registered here.
        super(properties);
    }
}
