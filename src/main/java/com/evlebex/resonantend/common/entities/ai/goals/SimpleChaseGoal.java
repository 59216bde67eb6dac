/*
 * Goal that reissues a path toward the m_5448_() entity every 8 or more ticks while that entity is
 * non-null and the condition predicate passes. It claims the MOVE and LOOK flags.
 */
package com.evlebex.resonantend.common.entities.ai.goals;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class SimpleChaseGoal extends Goal {

    protected final Mob entity;
    protected final double speed;
    protected int pathRecalcTicks;
    protected Predicate<Mob> condition;

    public SimpleChaseGoal(Mob entity, double speed, Predicate<Mob> condition) {
        this.entity = entity;
        this.speed = speed;
        this.condition = condition;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public SimpleChaseGoal(Mob entity, double speed) {
        // The default condition accepts every mob, so only the non-null check in m_8036_ applies.
        this(entity, speed, mob -> true);
    }

    @Override
    public boolean m_8036_() {
        return this.entity.m_5448_() != null && this.condition.test(this.entity);
    }

    @Override
    public void m_8037_() {
        // pathRecalcTicks starts at 0, so the first tick drops it to -1 and paths at once. Later
        // ticks wait out the countdown.
        if (--this.pathRecalcTicks > 0) return;
        // Example: if m_188503_(5) gives 3, the next path comes 11 ticks later.
        this.pathRecalcTicks = 8 + this.entity.m_217043_().m_188503_(5);

        LivingEntity target = this.entity.m_5448_();
        // m_5448_() is read fresh here, so it can be null even though m_8036_ passed.
        if (target == null) return;
        this.entity.m_21573_().m_5624_(target, this.speed);
    }

}
