// Stand-in for Minecraft's Enchantments, which is not served here: only the members this mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    public static final Enchantment f_44987_ = register("fortune");

    private static Enchantment register(String id) {
        return Registry.of(ForgeRegistries.ENCHANTMENTS.getRegistryKey()).register(ResourceKey.m_135785_(ForgeRegistries.ENCHANTMENTS.getRegistryKey(), new ResourceLocation(id)), new Enchantment());
    }
}
