// Stand-in for Minecraft's Item, which is not served here: only the members this mod calls.
package net.minecraft.world.item;

public class Item {
}
