// Stand-in for Minecraft's InteractionResult, which is not served here: only the members this mod calls.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS
}
