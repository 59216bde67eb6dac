// Stand-in for Minecraft's StructureProcessorType, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureProcessorType {
}
