// Stand-in for Forge's SoundActions, which is not served here: only the members this mod calls.
package net.minecraftforge.common;

public class SoundActions {
}
