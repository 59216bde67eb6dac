// Stand-in for Minecraft's GenerationStep, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        RAW_GENERATION, LAKES, LOCAL_MODIFICATIONS, SURFACE_STRUCTURES, FLUID_SPRINGS, VEGETAL_DECORATION
    }
}
