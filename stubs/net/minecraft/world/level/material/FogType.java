// Stand-in for Minecraft's FogType, which is not served here: only the members this mod calls.
package net.minecraft.world.level.material;

public enum FogType {
    LAVA, WATER, POWDER_SNOW, NONE
}
