// Stand-in for Minecraft's StructureTemplate, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureTemplate {
}
