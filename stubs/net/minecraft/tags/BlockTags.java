// Stand-in for Minecraft's BlockTags, which is not served here: only the members this mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.resources.ResourceLocation;

public class BlockTags {
    public static final TagKey<Block> f_278411_ = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("replaceable_by_trees"));
}
