// Stand-in for Forge's NetworkEvent, which is not served here: only the members this mod calls.
package net.minecraftforge.network;

public class NetworkEvent {
}
