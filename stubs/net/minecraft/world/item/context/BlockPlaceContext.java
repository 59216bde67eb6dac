// Stand-in for Minecraft's BlockPlaceContext, which is not served here: only the members this mod calls.
package net.minecraft.world.item.context;

public class BlockPlaceContext {
}
