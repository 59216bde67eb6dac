// Stand-in for Forge's FluidType, which is not served here: only the members this mod calls.
package net.minecraftforge.fluids;

public class FluidType {
}
