// Stand-in for Forge's IClientFluidTypeExtensions, which is not served here: only the members this mod calls.
package net.minecraftforge.client.extensions.common;

public class IClientFluidTypeExtensions {
}
