// Stand-in for Minecraft's Feature, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.feature;

public class Feature {
}
