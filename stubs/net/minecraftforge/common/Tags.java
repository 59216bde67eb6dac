// Stand-in for Forge's Tags, which is not served here: only the members this mod calls.
package net.minecraftforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Tags {
    public static class Blocks {
        public static final TagKey<Block> FENCES = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("forge", "fences"));
        public static final TagKey<Block> FENCES_WOODEN = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("forge", "fences/wooden"));
        public static final TagKey<Block> FENCE_GATES = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("forge", "fence_gates"));
        public static final TagKey<Block> FENCE_GATES_WOODEN = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("forge", "fence_gates/wooden"));
    }

    public static class Items {
        public static final TagKey<Item> FENCES = TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation("forge", "fences"));
        public static final TagKey<Item> FENCES_WOODEN = TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation("forge", "fences/wooden"));
        public static final TagKey<Item> FENCE_GATES = TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation("forge", "fence_gates"));
        public static final TagKey<Item> FENCE_GATES_WOODEN = TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation("forge", "fence_gates/wooden"));
    }
}
