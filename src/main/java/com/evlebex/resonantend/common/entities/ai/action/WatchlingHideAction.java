/*
 * Plays the ATTACK_LEFT animation for 30 ticks. On tick 7 it hits and pushes the m_5448_() entity
 * if that entity's m_20270_ value is within 3.5, then plays the attack sound. canStart allows a
 * start up to 16, so a start from farther than 3.5 plays the animation and sound with no hit.
 */
package com.evlebex.resonantend.common.entities.ai.action;

import com.evlebex.resonantend.api.entity.ManagedAction;
import com.evlebex.resonantend.common.entities.Watchling;
import com.evlebex.resonantend.registry.RESoundEvents;

public class WatchlingHideAction extends ManagedAction<Watchling> {

    public WatchlingHideAction(Watchling entity) {
        super(entity);
    }

    @Override
    public boolean canStart() {
        return entity.m_5448_() != null && entity.m_5448_().m_20270_(entity) <= 16.0F;
    }

    @Override
    public void onStart() {
        this.timer = 0;
        entity.getAnimationManager().startAnimation(Watchling.ATTACK_LEFT);
    }

    @Override
    public boolean onTick() {
        this.timer++;

        // Only the seventh call after onStart zeroed timer acts. The sound plays even when the 3.5
        // check below fails.
        if (entity.m_5448_() != null && this.timer == 7) {
            if (entity.m_5448_().m_20270_(entity) <= 3.5) {
                entity.attackTargetMultiplication(entity.m_5448_(), 0.5f);
                // The push uses strength 0.5 along this entity's m_20185_ and m_20189_ minus the
                // other entity's, a vector pointing from the other entity toward this one.
                entity.m_5448_().m_147240_(
                        0.5,
                        entity.m_20185_() - entity.m_5448_().m_20185_(),
                        entity.m_20189_() - entity.m_5448_().m_20189_()
                );
            }
            entity.m_5496_(
                    RESoundEvents.WATCHLING_ATTACK.get(),
                    1.0F,
                    0.8F + entity.m_217043_().m_188501_() * 0.4F
            );
        }

        // Calls 1 to 29 return true and the 30th returns false, so the action lasts 30 ticks.
        return this.timer < 30;
    }

    @Override
    public void onStop() {
        this.timer = 0;
        entity.getAnimationManager().stopAnimation(Watchling.ATTACK_LEFT);
    }

}
