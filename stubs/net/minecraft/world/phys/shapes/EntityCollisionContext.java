// Stand-in for Minecraft's EntityCollisionContext, which is not served here: only the members this mod calls.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public class EntityCollisionContext implements CollisionContext {
    private final Entity entity;

    protected EntityCollisionContext(Entity entity) {
        this.entity = entity;
    }

    public Entity m_193113_() {
        return entity;
    }

    @Override
    public boolean m_6226_() {
        // Reads the entity's descent flag and height on each call, where Minecraft captures both
        // when the context is built.
        return entity != null && entity.m_6144_();
    }

    @Override
    public boolean m_6513_(VoxelShape shape, BlockPos pos, boolean canAscend) {
        double top = shape.boxes.stream().mapToDouble(b -> b[4]).max().orElse(Double.NEGATIVE_INFINITY);
        return entity != null && entity.m_20186_() > pos.m_123342_() + top - 1.0E-5D;
    }
}
