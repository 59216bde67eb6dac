// Stand-in for Minecraft's ChunkAccess, which is not served here: only the members this mod calls.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class ChunkAccess {
    public final Map<Structure, StructureStart> starts = new HashMap<>();

    public StructureStart m_213652_(Structure structure) {
        return starts.get(structure);
    }
}
