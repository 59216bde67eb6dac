// Stand-in for Minecraft's HurtByTargetGoal, which is not served here: only the members this mod calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    protected final PathfinderMob mob;
    private final Class<?>[] toIgnoreDamage;
    private boolean alertSameType;
    private Class<?>[] toIgnoreAlert;
    private LivingEntity handled;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        this.mob = mob;
        this.toIgnoreDamage = toIgnoreDamage;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        this.alertSameType = true;
        this.toIgnoreAlert = toIgnoreAlert;
        return this;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = mob.m_21188_();
        // An attacker is handled once, tracked by reference rather than by Minecraft's hurt
        // timestamp. A later hit from the same attacker therefore does not restart this goal.
        if (attacker == null || attacker == handled || !attacker.m_6084_()) return false;
        for (Class<?> type : toIgnoreDamage) {
            if (type.isInstance(attacker)) return false;
        }
        return true;
    }

    @Override
    public boolean m_8045_() {
        return mob.m_5448_() != null && mob.m_5448_().m_6084_();
    }

    @Override
    public void m_8056_() {
        handled = mob.m_21188_();
        mob.m_6710_(handled);
        if (alertSameType) {
            double range = mob.m_21133_(Attributes.f_22277_);
            for (Entity other : mob.m_9236_().entities.values()) {
                if (other != mob && other.getClass() == mob.getClass() && !List.of(toIgnoreAlert).contains(other.getClass()) && mob.m_20270_(other) <= range && ((Mob) other).m_5448_() == null) {
                    ((Mob) other).m_6710_(handled);
                }
            }
        }
    }
}
