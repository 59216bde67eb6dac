// Stand-in for Minecraft's StateDefinition, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block.state;

public class StateDefinition {
}
