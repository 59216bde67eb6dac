// Stand-in for Minecraft's KeyframeAnimations, which is not served here: only the members this mod calls.
package net.minecraft.client.animation;

public class KeyframeAnimations {
}
