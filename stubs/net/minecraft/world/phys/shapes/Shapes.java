// Stand-in for Minecraft's Shapes, which is not served here: only the members this mod calls.
package net.minecraft.world.phys.shapes;

public class Shapes {
}
