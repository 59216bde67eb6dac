// Stand-in for Minecraft's ServerLevel, which is not served here: only the members this mod calls.
package net.minecraft.server.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    /**
     * Holds a null generator; Minecraft's level has a real one.
     */
    private final ServerChunkCache chunkSource = new ServerChunkCache(null);

    public ServerChunkCache m_7726_() {
        return chunkSource;
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    public StructureTemplateManager m_215082_() {
        return server.m_236738_();
    }

    private final RegistryAccess registries;

    public ServerLevel() {
        this(new RegistryAccess() {
        });
    }

    public ServerLevel(RegistryAccess registries) {
        super(false);
        this.registries = registries;
        this.server = new MinecraftServer(registries);
    }

    @Override
    public RegistryAccess m_9598_() {
        return registries;
    }

    /**
     * Records the call and returns count; Minecraft returns how many players received it.
     */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Object[]{particle, x, y, z, dx, dy, dz, count, speed});
        return count;
    }
}
