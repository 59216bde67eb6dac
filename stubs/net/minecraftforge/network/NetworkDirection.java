// Stand-in for Forge's NetworkDirection, which is not served here: only the members this mod calls.
package net.minecraftforge.network;

public enum NetworkDirection {
    PLAY_TO_SERVER,
    PLAY_TO_CLIENT
}
