package com.evlebex.resonantend.network;

import com.evlebex.resonantend.network.s2c.ManageAnimationStatePacket;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class RENetwork {
    private static final String PROTOCOL_VERSION = "1.0";

    public static void register(final RegisterPayloadHandlersEvent event) {
        // Clients and servers compare this string for the channel; change it whenever a payload's
        // encoded form changes, so mismatched sides are not paired.
        final PayloadRegistrar registrar = event.registrar(PROTOCOL_VERSION);

        // Server-to-client only: the client decodes with CODEC and runs handle, and no
        // client-to-server path is registered for this payload.
        registrar.playToClient(
                ManageAnimationStatePacket.TYPE,
                ManageAnimationStatePacket.CODEC,
                (packet, context) -> ManageAnimationStatePacket.handle(packet, context)
        );
    }

    public static void sendToAll(final CustomPacketPayload packet) {
        PacketDistributor.sendToAllPlayers(packet);
    }

    public static void sendToTrackingPlayers(final Entity entity, final CustomPacketPayload packet) {
        // Reaches every player tracking the entity, plus the entity itself when it is a player.
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(entity, packet);
    }

    public static void sendToPlayer(final ServerPlayer player, final CustomPacketPayload packet) {
        PacketDistributor.sendToPlayer(player, packet);
    }
}
