/*
 * Sweeps left at a close m_5448_() entity. canStart needs that entity's m_20270_ value to be at
 * most 4, and onStart plays ATTACK_LEFT. On tick 7, onTick calls attackTargetMultiplication with
 * 0.5 and pushes the entity. The action ends after 30 ticks, and onStop stops the animation. An
 * entity beyond 3.5 on tick 7 takes no hit, even though the start allowed 4.
 */
package com.evlebex.resonantend.common.entities.ai.action;

import com.evlebex.resonantend.api.entity.ManagedAction;
import com.evlebex.resonantend.common.entities.Watchling;
import com.evlebex.resonantend.registry.RESoundEvents;

public class WatchlingLeftSweepAction extends ManagedAction<Watchling> {

    public WatchlingLeftSweepAction(Watchling entity) {
        super(entity);
    }

    @Override
    public boolean canStart() {
        return entity.m_5448_() != null && entity.m_5448_().m_20270_(entity) <= 4.0F;
    }

    @Override
    public void onStart() {
        this.timer = 0;
        entity.getAnimationManager().startAnimation(Watchling.ATTACK_LEFT);
    }

    @Override
    public boolean onTick() {
        this.timer++;

        // m_5448_() is read again here because it may be null by tick 7 even though canStart
        // passed. The sound plays whether or not the hit lands.
        if (entity.m_5448_() != null && this.timer == 7) {
            if (entity.m_5448_().m_20270_(entity) <= 3.5) {
                entity.attackTargetMultiplication(entity.m_5448_(), 0.5f);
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

        // The 30th call returns false (30 < 30 fails), which gives a 30-tick action.
        return this.timer < 30;
    }

    @Override
    public void onStop() {
        this.timer = 0;
        entity.getAnimationManager().stopAnimation(Watchling.ATTACK_LEFT);
    }

}
