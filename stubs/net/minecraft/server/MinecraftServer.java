// Stand-in for Minecraft's MinecraftServer, which is not served here: only the members this mod calls.
package net.minecraft.server;

import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class MinecraftServer {
    private final StructureTemplateManager structureManager = new StructureTemplateManager();

    public StructureTemplateManager m_236738_() {
        return structureManager;
    }
}
