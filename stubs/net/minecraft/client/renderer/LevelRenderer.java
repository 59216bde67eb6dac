// Stand-in for Minecraft's LevelRenderer, which is not served here: it draws nothing but records the colour the End sky is drawn with; the members the mod's mixin names.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;

public class LevelRenderer {
    public float[] skyColor;

    /**
     * Always 0, unlike Minecraft, which packs the light at pos.
     */
    public static int m_109541_(BlockAndTintGetter level, BlockPos pos) {
        return 0;
    }

    public void m_109780_(PoseStack poseStack) {
        skyColor = RenderSystem.getShaderColor().clone();
    }
}
