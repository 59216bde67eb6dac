// Stand-in for Minecraft's FeatureUtils, which is not served here: only the members this mod calls.
package net.minecraft.data.worldgen.features;

public class FeatureUtils {
}
