// Stand-in for Minecraft's BucketItem, which is not served here: only the members this mod calls.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
    /**
     * The fluid supplier is dropped, unlike Forge's.
     */
    public BucketItem(Supplier<? extends Fluid> pFluid, Item.Properties pProperties) {
        super(pProperties);
    }
}
