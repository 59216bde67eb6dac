// Stand-in for Forge's ForgeSpawnEggItem, which is not served here: only the members this mod calls.
package net.minecraftforge.common;

public class ForgeSpawnEggItem {
}
