// Stand-in for Minecraft's BlockPlaceContext, which is not served here: only the members this mod calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BlockPlaceContext {
    private final Level level;
    private final ItemStack itemStack;
    private final BlockPos pos;
    private final Direction face;

    public BlockPlaceContext(Level pLevel, ItemStack pItemStack, BlockPos pPos, Direction pFace) {
        this.level = pLevel;
        this.itemStack = pItemStack;
        this.pos = pPos;
        this.face = pFace;
    }

    public Level m_43725_() {
        return level;
    }

    /**
     * Returns pos unchanged; Minecraft's moves one block past the clicked face unless the clicked
     * block is replaceable.
     */
    public BlockPos m_8083_() {
        return pos;
    }

    public Direction m_43719_() {
        return face;
    }

    public ItemStack m_43722_() {
        return itemStack;
    }
}
