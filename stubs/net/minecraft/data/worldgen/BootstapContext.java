// Stand-in for Minecraft's BootstapContext, which is not served here: only the members this mod calls.
package net.minecraft.data.worldgen;

public class BootstapContext {
}
