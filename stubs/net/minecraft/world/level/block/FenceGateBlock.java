// Stand-in for Minecraft's FenceGateBlock, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class FenceGateBlock extends Block {
    private final WoodType type;

    /**
     * Adds no facing, open, powered or in-wall states, unlike Minecraft.
     */
    public FenceGateBlock(Properties properties, WoodType type) {
        super(properties);
        this.type = type;
    }
}
