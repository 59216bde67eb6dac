/*
 * Base model for entities. Subclasses list their ModelParts and call animateManager, which takes
 * an REEntity's EntityAnimationManager and passes each named state, with the definition of the
 * same name, to m_233381_.
 */
package com.evlebex.resonantend.client.models;

import com.evlebex.resonantend.api.client.animation.EntityAnimationManager;
import com.evlebex.resonantend.common.entities.ai.REEntity;

import java.util.List;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/**
 * A hierarchical model that lists its parts, so m_6973_ can reset each one, and plays the
 * animation states held by an REEntity's EntityAnimationManager.
 */
public abstract class REHierarchicalModel<T extends Entity> extends HierarchicalModel<T> {

    public abstract List<ModelPart> parts();

    /**
     * Every animation registered with the manager is played from the state of the same name, so
     * only the started ones move the parts.
     */
    protected void animateManager(T entity, float ageInTicks) {
        // Entities that are not an REEntity, or that have no manager, leave the model untouched.
        if (!(entity instanceof REEntity reEntity) || reEntity.getAnimationManager() == null) {
            return;
        }
        EntityAnimationManager manager = reEntity.getAnimationManager();
        // Each supplier is called again on every call and its result is cast to
        // AnimationDefinition. A supplier that yields another type throws ClassCastException here.
        manager.getAnimations().forEach((name, animation) -> this.m_233381_(manager.getAnimationState(name), (AnimationDefinition) animation.get(), ageInTicks));
    }
}
