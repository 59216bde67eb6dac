/*
 * Goal that runs only while m_5448_() is null. Every 20 or more ticks it asks
 * DefaultRandomPos.m_148403_ with 8 and 4 for a position and, if one comes back, moves there at
 * speed. It claims only MOVE.
 */
package com.evlebex.resonantend.common.entities.ai.goals;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class WanderGoal extends Goal {

    protected final PathfinderMob entity;
    protected final double speed;
    protected int pathRecalcTicks;

    public WanderGoal(PathfinderMob entity, double speed) {
        this.entity = entity;
        this.speed = speed;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return this.entity.m_5448_() == null;
    }

    @Override
    public void m_8037_() {
        if (--this.pathRecalcTicks > 0) return;
        // Example: if m_188503_(10) gives 4, the next pick is 24 ticks later. The first tick picks
        // at once because the counter starts at 0.
        this.pathRecalcTicks = 20 + this.entity.m_217043_().m_188503_(10);

        // A null result skips this attempt and waits the full interval before the next try.
        Vec3 pos = DefaultRandomPos.m_148403_(this.entity, 8, 4);
        if (pos != null)
            this.entity.m_21573_().m_26519_(pos.f_82479_, pos.f_82480_, pos.f_82481_, this.speed);
    }

}
