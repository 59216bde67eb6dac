// Stand-in for Minecraft's ServerPlayer, which is not served here: only the members this mod calls.
package net.minecraft.server.level;

public class ServerPlayer {
}
