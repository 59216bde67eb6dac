// Stand-in for Minecraft's ButtonBlock, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class ButtonBlock extends Block {
    /**
     * Ignores the set type, press time and arrow flag, unlike Minecraft.
     */
    public ButtonBlock(Properties properties, BlockSetType type, int ticksToStayPressed, boolean arrowsCanPress) {
        super(properties);
    }
}
