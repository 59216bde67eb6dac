// Stand-in for Minecraft's Keyframe, which is not served here: only the members this mod calls.
package net.minecraft.client.animation;

public class Keyframe {
}
