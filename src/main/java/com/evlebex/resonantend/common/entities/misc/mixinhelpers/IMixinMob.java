package com.evlebex.resonantend.common.entities.misc.mixinhelpers;

import com.evlebex.resonantend.common.entities.ai.REEntity;

import it.unimi.dsi.fastutil.Pair;

/**
 * A helper interface for storing a damage modifier on a mob. */

public interface IMixinMob {

    /**
     * Stores a damage factor together with the operation it is applied with.
     */
    void re$setDamageModifier(Pair<Float, REEntity.Operation> modifier);
    Pair<Float, REEntity.Operation> re$getDamageModifier();

}
