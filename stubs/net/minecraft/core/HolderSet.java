// Stand-in for Minecraft's HolderSet, which is not served here: only the members this mod calls.
package net.minecraft.core;

public class HolderSet {
}
