// Stand-in for Minecraft's AbstractMegaTreeGrower, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block.grower;

public class AbstractMegaTreeGrower {
}
