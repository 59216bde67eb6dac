// Stand-in for Minecraft's StructureStart, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;

public abstract class StructureStart {
    public abstract boolean m_73603_();

    public abstract List<StructurePiece> m_73602_();
}
