// Stand-in for Minecraft's LookAtPlayerGoal, which is not served here: only the members this mod calls.
package net.minecraft.world.entity.ai.goal;

public class LookAtPlayerGoal {
}
