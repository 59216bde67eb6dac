// Stand-in for Minecraft's StructureProcessorList, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureProcessorList {
}
