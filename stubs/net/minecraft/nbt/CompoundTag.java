// Stand-in for Minecraft's CompoundTag, which is not served here: only the members this mod calls.
package net.minecraft.nbt;

public class CompoundTag {
}
