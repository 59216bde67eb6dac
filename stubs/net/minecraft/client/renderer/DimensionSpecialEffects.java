// Stand-in for Minecraft's DimensionSpecialEffects, which is not served here: only the members this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.client.multiplayer.ClientLevel;

import org.joml.Vector3f;

public abstract class DimensionSpecialEffects {
    public void adjustLightmapColors(ClientLevel level, float partialTicks, float skyDarken, float blockLightRedFlicker, float skyLight, int pixelX, int pixelY, Vector3f colors) {
    }

    public static class EndEffects extends DimensionSpecialEffects {
    }
}
