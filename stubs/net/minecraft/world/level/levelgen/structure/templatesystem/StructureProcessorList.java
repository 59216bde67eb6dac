// Stand-in for Minecraft's StructureProcessorList, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

public class StructureProcessorList {
    private final List<StructureProcessor> list;

    public StructureProcessorList(List<StructureProcessor> list) {
        this.list = list;
    }

    public List<StructureProcessor> m_74425_() {
        return list;
    }
}
