// Stand-in for Minecraft's ClientLevel, which is not served here: only the members this mod calls.
package net.minecraft.client.multiplayer;

public class ClientLevel {
}
