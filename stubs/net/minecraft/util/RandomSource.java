// Stand-in for Minecraft's RandomSource, which is not served here: only the members this mod calls.
package net.minecraft.util;

public class RandomSource {
}
