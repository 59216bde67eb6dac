// Stand-in for Minecraft's SoundSource, which is not served here: only the members this mod calls.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, AMBIENT, NEUTRAL
}
