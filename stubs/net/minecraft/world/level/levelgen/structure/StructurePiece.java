// Stand-in for Minecraft's StructurePiece, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.structure;

public abstract class StructurePiece {
    protected BoundingBox boundingBox;

    protected StructurePiece(BoundingBox boundingBox) {
        this.boundingBox = boundingBox;
    }

    public BoundingBox m_73547_() {
        return boundingBox;
    }
}
