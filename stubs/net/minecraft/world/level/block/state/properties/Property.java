// Stand-in for Minecraft's Property, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block.state.properties;

public class Property {
}
