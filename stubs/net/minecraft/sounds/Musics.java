// Stand-in for Minecraft's Musics, which is not served here: only the members this mod calls.
package net.minecraft.sounds;

public class Musics {
}
