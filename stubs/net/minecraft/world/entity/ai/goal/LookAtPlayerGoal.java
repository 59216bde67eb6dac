// Stand-in for Minecraft's LookAtPlayerGoal, which is not served here: only the members this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    protected final Mob mob;
    protected final Class<? extends LivingEntity> lookAtType;
    protected final float lookDistance;
    protected LivingEntity lookAt;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
        this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Unlike Minecraft's LookAtPlayerGoal, which starts only on a random chance and stops
        // after a random look time, this stub starts whenever a match is in range. It turns only
        // the yaw.
        lookAt = mob.m_9236_().entities.values().stream().filter(e -> e != mob && lookAtType.isInstance(e) && mob.m_20270_(e) <= lookDistance)
                .map(lookAtType::cast).min(Comparator.comparingDouble(mob::m_20270_)).orElse(null);
        return lookAt != null;
    }

    @Override
    public boolean m_8045_() {
        return lookAt.m_6084_() && mob.m_20270_(lookAt) <= lookDistance;
    }

    @Override
    public void m_8037_() {
        double dx = lookAt.m_20185_() - mob.m_20185_(), dz = lookAt.m_20189_() - mob.m_20189_();
        mob.m_146922_((float) Math.toDegrees(Math.atan2(-dx, dz)));
    }
}
