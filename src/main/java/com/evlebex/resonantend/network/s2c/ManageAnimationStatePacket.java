/*
 * Server-to-client message that starts, force-starts or stops a named animation on an entity.
 * encode writes the entity id, the animation id and the action, and decode reads them back in that
 * same order. handle queues work on the client that looks the entity up in the client level and
 * calls the method on its animation state that matches the action.
 */
package com.evlebex.resonantend.network.s2c;

import com.evlebex.resonantend.common.entities.ai.REEntity;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public record ManageAnimationStatePacket(int entityId, String animationId, Action action){

    public static void encode(ManageAnimationStatePacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.entityId);
        buf.m_130070_(msg.animationId);
        buf.m_130068_(msg.action);
    }

    /**
     * The read order must mirror encode exactly, because the buffer carries no field tags and a
     * different order would misread the bytes.
     */
    public static ManageAnimationStatePacket decode(FriendlyByteBuf buf) {
        return new ManageAnimationStatePacket(
                buf.readInt(),
                buf.m_130277_(),
                buf.m_130066_(Action.class)
        );
    }

    /**
     * The lookup runs inside enqueueWork, while setPacketHandled is called right away outside the
     * queued task.
     */
    public static void handle(ManageAnimationStatePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(msg.entityId);
            // An id that resolves to no entity, to an entity that is not an REEntity, or to one
            // with no animation manager is ignored without any error.
            if(entity instanceof REEntity rEntity && rEntity.getAnimationManager() != null) {
                // START and FORCE_START both pass the entity's f_19797_ value, while STOP passes
                // nothing. An action matching none of the three branches does nothing.
                if(msg.action == Action.START) {
                    rEntity.getAnimationManager().getAnimationState(msg.animationId).m_216982_(entity.f_19797_);
                } else if(msg.action == Action.FORCE_START) {
                    rEntity.getAnimationManager().getAnimationState(msg.animationId).m_216977_(entity.f_19797_);
                } else if(msg.action == Action.STOP) {
                    rEntity.getAnimationManager().getAnimationState(msg.animationId).m_216973_();
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }

    public enum Action {
        START,
        FORCE_START,
        STOP
    }

}
