/*
 * Differs from LargeChorusFernBlock only in map colour f_283832_ and sound f_56753_; its soil test
 * stays CHORUS_PLANTABLE.
 */
package com.evlebex.resonantend.common.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

/**
 * The large yellow chorus coral, grown from a yellow chorus coral by bonemeal: a two-block plant
 * on the same soil as the large fern.
 */
public class LargeYellowCoralBlock extends LargeChorusFernBlock {

    public LargeYellowCoralBlock() {
        super(MapColor.f_283832_, SoundType.f_56753_);
    }

}
