// Stand-in for Minecraft's PerlinNoise, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.synth;

public class PerlinNoise {
}
