// Stand-in for Minecraft's DifficultyInstance, which is not served here: only the members this mod calls.
package net.minecraft.world;

public class DifficultyInstance {
}
