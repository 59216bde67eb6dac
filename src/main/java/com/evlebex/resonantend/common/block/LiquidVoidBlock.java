/*
 * Fluid block for the supplied fluid, with fixed properties.
 */
package com.evlebex.resonantend.common.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * Block form of liquid void, built with its own properties.
 */
public class LiquidVoidBlock extends LiquidBlock {
    public LiquidVoidBlock(Supplier<? extends FlowingFluid> pFluid) {
        // The same property chain as EndBrineBlock, map colour f_283889_ included, so the two
        // blocks differ only in the fluid each is given.
        super(pFluid, Block.Properties.m_284310_().m_284180_(MapColor.f_283889_).m_280170_().m_60910_().m_60978_(100.0F).m_278166_(PushReaction.DESTROY));
    }
}
