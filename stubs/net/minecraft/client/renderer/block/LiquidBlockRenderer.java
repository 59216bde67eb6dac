// Stand-in for Minecraft's LiquidBlockRenderer, which is not served here: it draws nothing but records the light a fluid is drawn with; the members the mod's mixin names.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlockRenderer {
    public int light;

    public void m_234369_(BlockAndTintGetter level, BlockPos pos, VertexConsumer consumer, BlockState blockState, FluidState fluidState) {
        light = m_110945_(level, pos);
    }

    /**
     * Reads only pos; Minecraft also reads the block above and keeps the brighter light.
     */
    private int m_110945_(BlockAndTintGetter level, BlockPos pos) {
        return LevelRenderer.m_109541_(level, pos);
    }
}
