// Stand-in for Forge's SoundAction, which is not served here: only the members this mod calls.
package net.minecraftforge.common;

public record SoundAction(String name) {
}
