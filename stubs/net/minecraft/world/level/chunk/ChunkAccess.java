// Stand-in for Minecraft's ChunkAccess, which is not served here: only the members this mod calls.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public abstract class ChunkAccess {
    public abstract StructureStart m_213652_(Structure structure);
}
