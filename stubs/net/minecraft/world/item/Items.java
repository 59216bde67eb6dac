// Stand-in for Minecraft's Items, which is not served here: only the members this mod calls.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42398_ = register("stick");
    public static final Item f_42584_ = register("ender_pearl");
    /**
     * Not registered, unlike the two above.
     */
    public static final Item f_42446_ = new Item(new Item.Properties());
    public static final Item f_151025_ = new Item(new Item.Properties());

    private static Item register(String id) {
        return Registry.of(ForgeRegistries.ITEMS.getRegistryKey()).register(ResourceKey.m_135785_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation(id)), new Item(new Item.Properties()));
    }
}
