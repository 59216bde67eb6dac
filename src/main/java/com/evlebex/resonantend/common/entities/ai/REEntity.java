/*
 * Default behaviour for the mod's mobs: empty managers, plain turning speed, and an attack helper
 * that stores a multiplying damage modifier just before making the hit.
 */
package com.evlebex.resonantend.common.entities.ai;

import com.evlebex.resonantend.api.client.animation.EntityAnimationManager;
import com.evlebex.resonantend.api.entity.ActionManager;
import com.evlebex.resonantend.common.entities.misc.mixinhelpers.IMixinMob;

import it.unimi.dsi.fastutil.Pair;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/**
 * A mob of this mod: it holds animation and action managers, a rotation freedom for its move
 * control, and attacks with a one-shot damage modifier stored through IMixinMob.
 */
public interface REEntity {

    default EntityAnimationManager getAnimationManager() {
        // A mob that doesn't override this has no animation manager and returns null here.
        return null;
    }

    default List<ActionManager> getActionManagers() {
        return List.of();
    }

    /**
     * Scales the turn cap of REMoveControl; 1.0F turns as fast as a plain mob.
     */
    default float getRotationFreedom() {
        return 1.0F;
    }

    /**
     * Hits the target with the mob's attack damage multiplied by factor.
     */
    default boolean attackTargetMultiplication(LivingEntity target, float factor) {
        ((IMixinMob) this).re$setDamageModifier(Pair.of(factor, Operation.MULTIPLY));
        // Both casts need the implementer to be a Mob and an IMixinMob, or a ClassCastException
        // follows. The modifier is stored on the line before the hit so that this same attack
        // reads it.
        return ((Mob) this).m_7327_(target);
    }

    enum Operation {
        ADD,
        MULTIPLY
    }
}
