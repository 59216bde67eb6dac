/*
 * Slams a nearby m_5448_() entity. The start limit is 4 by m_20270_, and the SLAM animation plays
 * for 30 ticks. The hit comes later than in the sweeps, on tick 15: attackTargetMultiplication at
 * 0.5 plus a 0.5 push, only within 3.5. WATCHLING_SLAM plays on that tick whether or not the
 * entity is close enough.
 */
package com.evlebex.resonantend.common.entities.ai.action;

import com.evlebex.resonantend.api.entity.ManagedAction;
import com.evlebex.resonantend.common.entities.Watchling;
import com.evlebex.resonantend.registry.RESoundEvents;

public class WatchlingSlamAction extends ManagedAction<Watchling> {

    public WatchlingSlamAction(Watchling entity) {
        super(entity);
    }

    @Override
    public boolean canStart() {
        return entity.m_5448_() != null && entity.m_5448_().m_20270_(entity) <= 4.0F;
    }

    @Override
    public void onStart() {
        this.timer = 0;
        entity.getAnimationManager().startAnimation(Watchling.SLAM);
    }

    @Override
    public boolean onTick() {
        this.timer++;

        // Fifteen calls after onStart reset the timer, the impact is resolved. An entity that
        // moved beyond 3.5 by then takes nothing.
        if (entity.m_5448_() != null && this.timer == 15) {
            if (entity.m_5448_().m_20270_(entity) <= 3.5) {
                entity.attackTargetMultiplication(entity.m_5448_(), 0.5f);
                entity.m_5448_().m_147240_(
                        0.5,
                        entity.m_20185_() - entity.m_5448_().m_20185_(),
                        entity.m_20189_() - entity.m_5448_().m_20189_()
                );
            }
            // The sound pitch is 0.8 plus 0.4 times m_188501_() from m_217043_().
            entity.m_5496_(
                    RESoundEvents.WATCHLING_SLAM.get(),
                    1.0F,
                    0.8F + entity.m_217043_().m_188501_() * 0.4F
            );
        }

        // Calls 1 to 29 continue and the 30th ends the action.
        return this.timer < 30;
    }

    @Override
    public void onStop() {
        this.timer = 0;
        entity.getAnimationManager().stopAnimation(Watchling.SLAM);
    }

}
