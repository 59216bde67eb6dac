// Stand-in for Minecraft's Items, which is not served here: only the members this mod calls.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42446_ = new Item(new Item.Properties());
    public static final Item f_151025_ = new Item(new Item.Properties());
}
