// Stand-in for Minecraft's FallingBlockEntity, which is not served here: only the members this mod calls.
package net.minecraft.world.entity.item;

public class FallingBlockEntity {
}
