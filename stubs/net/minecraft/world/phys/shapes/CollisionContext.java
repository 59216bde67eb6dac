// Stand-in for Minecraft's CollisionContext, which is not served here: only the members this mod calls.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public interface CollisionContext {
    static CollisionContext m_82749_() {
        // A new context on every call, where Minecraft returns one shared empty context.
        return new EntityCollisionContext(null);
    }

    static CollisionContext m_82750_(Entity entity) {
        return new EntityCollisionContext(entity);
    }

    boolean m_6226_();

    boolean m_6513_(VoxelShape shape, BlockPos pos, boolean canAscend);
}
