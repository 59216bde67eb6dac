// Stand-in for Minecraft's FlintAndSteelItem, which is not served here: only the members this mod calls.
package net.minecraft.world.item;

public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Item.Properties pProperties) {
        super(pProperties);
    }
}
