// Stand-in for Minecraft's VoxelShape, which is not served here: only the members this mod calls.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.core.Direction;

public class VoxelShape {
    final List<double[]> boxes;

    VoxelShape(List<double[]> boxes) {
        this.boxes = boxes;
    }

    /**
     * Only a single box that spans the whole face counts here, whereas Minecraft's
     * Block.isFaceFull tests the union of all boxes.
     */
    public boolean coversFace(Direction direction) {
        for (double[] b : boxes) {
            boolean covers = true;
            int[] step = direction == null ? new int[3] : new int[]{direction.m_122429_(), direction.m_122430_(), direction.m_122431_()};
            for (int axis = 0; axis < 3; axis++) {
                if (step[axis] > 0) covers &= b[axis + 3] >= 1.0D;
                else if (step[axis] < 0) covers &= b[axis] <= 0.0D;
                else covers &= b[axis] <= 0.0D && b[axis + 3] >= 1.0D;
            }
            if (covers) return true;
        }
        return false;
    }
}
