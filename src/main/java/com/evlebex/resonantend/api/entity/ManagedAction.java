/*
 * Base for the actions an ActionManager drives: it keeps the entity it acts on and leaves the
 * start test and the start, tick and stop steps to subclasses.
 */
package com.evlebex.resonantend.api.entity;

import net.minecraft.world.entity.LivingEntity;

/**
 * One action run by an ActionManager: started when canStart holds, ticked while onTick returns
 * true, then stopped.
 */
public abstract class ManagedAction<T extends LivingEntity> {

    protected final T entity;
    /**
     * Left to subclasses; nothing here reads or resets it.
     */
    protected int timer;

    public ManagedAction(T entity) {
        this.entity = entity;
    }

    public abstract boolean canStart();

    public abstract void onStart();

    /**
     * Returns false once the action is over.
     */
    public abstract boolean onTick();

    public abstract void onStop();

}
