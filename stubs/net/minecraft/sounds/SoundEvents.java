// Stand-in for Minecraft's SoundEvents, which is not served here: only the members this mod calls.
package net.minecraft.sounds;

public class SoundEvents {
}
