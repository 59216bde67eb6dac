package com.evlebex.resonantend.network;

import com.evlebex.resonantend.ResonantEnd;
import com.evlebex.resonantend.network.s2c.ManageAnimationStatePacket;

import java.util.Optional;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class RENetwork {
    private static final String PROTOCOL_VERSION = "1.0";

    // Clients and servers compare this string for the channel; change it whenever a packet's
    // encoded form changes, so mismatched sides are not paired.
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ResonantEnd.prefix("main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        // Server-to-client only: the client decodes with decode and runs handle, and no
        // client-to-server path is registered for this packet.
        CHANNEL.registerMessage(
                0,
                ManageAnimationStatePacket.class,
                ManageAnimationStatePacket::encode,
                ManageAnimationStatePacket::decode,
                ManageAnimationStatePacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT)
        );
    }

    public static <MSG> void sendToAll(final MSG packet) {
        CHANNEL.send(PacketDistributor.ALL.noArg(), packet);
    }

    public static <MSG> void sendToTrackingPlayers(final Entity entity, final MSG packet) {
        // Reaches every player tracking the entity, plus the entity itself when it is a player.
        CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity), packet);
    }

    public static <MSG> void sendToPlayer(final ServerPlayer player, final MSG packet) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }
}
