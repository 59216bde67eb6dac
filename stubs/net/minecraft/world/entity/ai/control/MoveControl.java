// Stand-in for Minecraft's MoveControl, which is not served here: only the members this mod calls.
package net.minecraft.world.entity.ai.control;

public class MoveControl {
}
