// Stand-in for Minecraft's CustomPacketPayload, which is not served here: only the members this mod calls.
package net.minecraft.network.protocol.common.custom;

public class CustomPacketPayload {
}
