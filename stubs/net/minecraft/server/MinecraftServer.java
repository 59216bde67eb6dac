// Stand-in for Minecraft's MinecraftServer, which is not served here: only the members this mod calls.
package net.minecraft.server;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final StructureTemplateManager structureManager = new StructureTemplateManager();
    private final RegistryAccess registries;

    public MinecraftServer(RegistryAccess registries) {
        this.registries = registries;
        ServerLifecycleHooks.handleServerAboutToStart(this);
    }

    public StructureTemplateManager m_236738_() {
        return structureManager;
    }

    public RegistryAccess m_206579_() {
        return registries;
    }
}
