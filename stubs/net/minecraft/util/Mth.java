// Stand-in for Minecraft's Mth, which is not served here: only the members this mod calls.
package net.minecraft.util;

public class Mth {
}
