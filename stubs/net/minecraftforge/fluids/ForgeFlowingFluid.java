// Stand-in for Forge's ForgeFlowingFluid, which is not served here: only the members this mod calls.
package net.minecraftforge.fluids;

public class ForgeFlowingFluid {
}
