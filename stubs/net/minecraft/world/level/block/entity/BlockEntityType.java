// Stand-in for Minecraft's BlockEntityType, which is not served here: only the members this mod calls.
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T> {
}
