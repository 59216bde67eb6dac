// Stand-in for Minecraft's StructurePiece, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.structure;

public abstract class StructurePiece {
    public abstract BoundingBox m_73547_();
}
