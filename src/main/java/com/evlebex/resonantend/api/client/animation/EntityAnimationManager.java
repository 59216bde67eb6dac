/*
 * Pairs each registered name with a fresh AnimationState and a definition supplier, and keeps both
 * in insertion order. Start, force-start and stop all go through send. send wraps the entity's
 * m_19879_ value, the name and an action into one ManageAnimationStatePacket for
 * RENetwork.sendToTrackingPlayers. Nothing here changes an AnimationState itself, and names must
 * be registered before they are looked up.
 */
package com.evlebex.resonantend.api.client.animation;

import com.evlebex.resonantend.network.RENetwork;
import com.evlebex.resonantend.network.s2c.ManageAnimationStatePacket;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

/**
 * Holds an entity's animation states by name. The definitions are suppliers, so the server never
 * loads the client animation classes. Start, force-start and stop are called on the server and
 * reach the players tracking the entity through ManageAnimationStatePacket.
 */
public class EntityAnimationManager {

    private final Entity entity;
    /**
     * Both maps always share the same keys, because registerAnimation writes to both.
     */
    private final Map<String, AnimationState> animationStates = new LinkedHashMap<>();
    /**
     * Values stay unevaluated suppliers here; only callers decide when to call get.
     */
    private final Map<String, Supplier<?>> animations = new LinkedHashMap<>();

    public EntityAnimationManager(Entity entity) {
        this.entity = entity;
    }

    /**
     * Registering a name again replaces its state with a new one, so whatever the old state held
     * is lost.
     */
    public void registerAnimation(String name, Supplier<?> animation) {
        animationStates.put(name, new AnimationState());
        animations.put(name, animation);
    }

    /**
     * Returns null for a name that was never registered.
     */
    public AnimationState getAnimationState(String name) {
        return animationStates.get(name);
    }

    /**
     * Returns the live map rather than a copy, in registration order, so changes made through it
     * reach this manager.
     */
    public Map<String, Supplier<?>> getAnimations() {
        return animations;
    }

    public void startAnimation(String name) {
        send(name, ManageAnimationStatePacket.Action.START);
    }

    public void forceStartAnimation(String name) {
        send(name, ManageAnimationStatePacket.Action.FORCE_START);
    }

    public void stopAnimation(String name) {
        send(name, ManageAnimationStatePacket.Action.STOP);
    }

    private void send(String name, ManageAnimationStatePacket.Action action) {
        RENetwork.sendToTrackingPlayers(entity, new ManageAnimationStatePacket(entity.m_19879_(), name, action));
    }

}
