// Stand-in for Forge's BiomeModifier, which is not served here: only the members this mod calls.
package net.minecraftforge.common.world;

public interface BiomeModifier {
}
