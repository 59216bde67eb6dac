/*
 * Mirror of the left sweep using ATTACK_RIGHT. It starts when the m_5448_() entity's m_20270_
 * value is at most 4. On tick 7 it hits with attackTargetMultiplication at 0.5 and pushes the
 * entity if it is still within 3.5, and it plays the attack sound either way. onTick ends the
 * action after 30 ticks, and onStop stops ATTACK_RIGHT.
 */
package com.evlebex.resonantend.common.entities.ai.action;

import com.evlebex.resonantend.api.entity.ManagedAction;
import com.evlebex.resonantend.common.entities.Watchling;
import com.evlebex.resonantend.registry.RESoundEvents;

public class WatchlingRightSweepAction extends ManagedAction<Watchling> {

    public WatchlingRightSweepAction(Watchling entity) {
        super(entity);
    }

    @Override
    public boolean canStart() {
        return entity.m_5448_() != null && entity.m_5448_().m_20270_(entity) <= 4.0F;
    }

    @Override
    public void onStart() {
        this.timer = 0;
        entity.getAnimationManager().startAnimation(Watchling.ATTACK_RIGHT);
    }

    @Override
    public boolean onTick() {
        this.timer++;

        // Tick 7 is the only acting tick, and the null check guards against m_5448_() clearing
        // after the start.
        if (entity.m_5448_() != null && this.timer == 7) {
            if (entity.m_5448_().m_20270_(entity) <= 3.5) {
                entity.attackTargetMultiplication(entity.m_5448_(), 0.5f);
                // Push strength 0.5, directed by this entity's m_20185_ and m_20189_ minus the
                // other's.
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

        // Returns false on the 30th call.
        return this.timer < 30;
    }

    @Override
    public void onStop() {
        this.timer = 0;
        entity.getAnimationManager().stopAnimation(Watchling.ATTACK_RIGHT);
    }

}
