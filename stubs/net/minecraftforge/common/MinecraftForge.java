// Stand-in for Forge's MinecraftForge, which is not served here: only the members this mod calls.
package net.minecraftforge.common;

public class MinecraftForge {
}
