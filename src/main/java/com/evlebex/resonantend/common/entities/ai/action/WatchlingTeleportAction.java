/*
 * Moves a Watchling behind its m_5448_() entity after a wind-up. onStart sets the teleporting
 * flag, plays TELEPORT_OUT and runs teleportEffects. Tick 60 teleports, sets teleportCool to 400
 * and plays TELEPORT_IN, and the action ends after 68 ticks. canStart needs the entity within 16
 * by m_20270_ and teleportCool at or below 0, so the 400 blocks restarts until something lowers
 * it.
 */
package com.evlebex.resonantend.common.entities.ai.action;

import com.evlebex.resonantend.api.entity.ManagedAction;
import com.evlebex.resonantend.common.entities.Watchling;

public class WatchlingTeleportAction extends ManagedAction<Watchling> {

    /**
     * Ticks from onStart to the teleport itself.
     */
    private static final int TELEPORT_DELAY = 60;
    /**
     * Ticks kept after the teleport so TELEPORT_IN plays before the action ends, giving a total of
     * 60 + 8 = 68.
     */
    private static final int POST_TELEPORT_DELAY = 8;

    public WatchlingTeleportAction(Watchling entity) {
        super(entity);
    }

    @Override
    public boolean canStart() {
        return entity.m_5448_() != null
                && entity.m_5448_().m_20270_(entity) <= 16.0F
                && entity.teleportCool <= 0;
    }

    @Override
    public void onStart() {
        this.timer = 0;
        entity.setTeleporting(true);
        entity.m_21573_().m_26573_();
        entity.getAnimationManager().forceStartAnimation(Watchling.TELEPORT_OUT);
        entity.teleportEffects();
    }

    @Override
    public boolean onTick() {
        this.timer++;
        // The m_26573_ call on m_21573_() is repeated on every tick, not just in onStart.
        entity.m_21573_().m_26573_();

        if (this.timer == TELEPORT_DELAY) {
            // If m_5448_() is null by tick 60, no move happens, but the flag is still cleared and
            // the cooldown and TELEPORT_IN still apply.
            if (entity.m_5448_() != null) {
                entity.teleportBehindTarget(entity.m_5448_(), 3.0F);
            }
            entity.setTeleporting(false);
            entity.teleportCool = 400;
            entity.getAnimationManager().forceStartAnimation(Watchling.TELEPORT_IN);
            entity.teleportEffects();
        }

        return this.timer < (TELEPORT_DELAY + POST_TELEPORT_DELAY);
    }

    @Override
    public void onStop() {
        // Clears the flag and both animations even if stopped before tick 60; teleportCool is only
        // set on tick 60.
        this.timer = 0;
        entity.setTeleporting(false);
        entity.getAnimationManager().stopAnimation(Watchling.TELEPORT_OUT);
        entity.getAnimationManager().stopAnimation(Watchling.TELEPORT_IN);
    }

}
