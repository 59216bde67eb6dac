// Stand-in for Minecraft's Vec3i, which is not served here: only the members this mod calls.
package net.minecraft.core;

public class Vec3i {
}
