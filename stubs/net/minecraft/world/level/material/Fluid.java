// Stand-in for Minecraft's Fluid, which is not served here: only the members this mod calls.
package net.minecraft.world.level.material;

public class Fluid {
}
