/*
 * Keeps every behaviour of LargeChorusStalkBlock, its soil test included, and swaps in only map
 * colour f_283825_ and sound f_56753_.
 */
package com.evlebex.resonantend.common.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

/**
 * The large chorus coral of the corrupted wilds: a two-block plant on the same soil as the large
 * stalks beside it.
 */
public class LargeChorusCoralBlock extends LargeChorusStalkBlock {

    public LargeChorusCoralBlock() {
        super(MapColor.f_283825_, SoundType.f_56753_);
    }

}
