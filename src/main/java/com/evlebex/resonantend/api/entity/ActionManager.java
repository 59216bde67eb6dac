/*
 * Each tick call either advances the running ManagedAction or, when none runs, picks a startable
 * one. stopCurrentAction ends the action and clears the slot, so onStart, onTick and onStop always
 * come in that order, for one action at a time.
 */
package com.evlebex.resonantend.api.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;

/**
 * Runs one action at a time. When none is running, one of the actions that can start is picked at
 * random; it is stopped when its onTick returns false, or early when the entity is no longer alive.
 */
public class ActionManager<T extends LivingEntity> {

    private final T entity;
    private final List<ManagedAction<T>> actions = new ArrayList<>();
    private ManagedAction<T> currentAction;

    public ActionManager(T entity) {
        this.entity = entity;
    }

    public void addAction(ManagedAction<T> action) {
        actions.add(action);
    }

    public ManagedAction<T> getCurrentAction() {
        return currentAction;
    }

    public void tick() {
        if (currentAction != null) {
            // The alive test comes first, so onTick is not called for a dead entity. After a stop
            // this tick returns without picking, so the next action starts one tick later at the
            // earliest.
            if (!entity.m_6084_() || !currentAction.onTick()) {
                stopCurrentAction();
            }
            return;
        }

        // canStart is asked of every action on each idle tick, in the order the actions were
        // added.
        List<ManagedAction<T>> startable = actions.stream().filter(ManagedAction::canStart).toList();
        if (!startable.isEmpty()) {
            // The draw from m_188503_ is given the list size as its bound and indexes the filtered
            // list, not the full one.
            currentAction = startable.get(entity.m_217043_().m_188503_(startable.size()));
            currentAction.onStart();
        }
    }

    /**
     * Does nothing when no action runs, so calling it twice only stops the action once.
     */
    public void stopCurrentAction() {
        if (currentAction != null) {
            currentAction.onStop();
            currentAction = null;
        }
    }

}
