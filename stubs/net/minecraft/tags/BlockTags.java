// Stand-in for Minecraft's BlockTags, which is not served here: only the members this mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.resources.ResourceLocation;

public class BlockTags {
    public static final TagKey<Block> f_278411_ = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("replaceable_by_trees"));
    public static final TagKey<Block> f_13090_ = create("planks");
    public static final TagKey<Block> f_13030_ = create("stairs");
    public static final TagKey<Block> f_13096_ = create("wooden_stairs");
    public static final TagKey<Block> f_13031_ = create("slabs");
    public static final TagKey<Block> f_13097_ = create("wooden_slabs");
    public static final TagKey<Block> f_13039_ = create("fences");
    public static final TagKey<Block> f_13098_ = create("wooden_fences");
    public static final TagKey<Block> f_13055_ = create("fence_gates");
    public static final TagKey<Block> f_13056_ = create("unstable_bottom_center");
    public static final TagKey<Block> f_13081_ = create("wall_post_override");
    public static final TagKey<Block> f_13099_ = create("pressure_plates");
    public static final TagKey<Block> f_13100_ = create("wooden_pressure_plates");
    public static final TagKey<Block> f_13093_ = create("buttons");
    public static final TagKey<Block> f_13092_ = create("wooden_buttons");
    public static final TagKey<Block> f_13035_ = create("leaves");
    public static final TagKey<Block> f_13104_ = create("saplings");
    public static final TagKey<Block> f_13105_ = create("logs_that_burn");
    public static final TagKey<Block> f_13106_ = create("logs");
    public static final TagKey<Block> f_144280_ = create("mineable/axe");
    public static final TagKey<Block> f_144281_ = create("mineable/hoe");
    public static final TagKey<Block> f_144282_ = create("mineable/pickaxe");
    public static final TagKey<Block> f_144283_ = create("mineable/shovel");
    public static final TagKey<Block> f_144288_ = create("lava_pool_stone_cannot_replace");
    public static final TagKey<Block> f_184232_ = create("parrots_spawnable_on");
    public static final TagKey<Block> f_215821_ = create("completes_find_tree_tutorial");
    public static final TagKey<Block> f_215832_ = create("snaps_goat_horn");
    public static final TagKey<Block> f_278398_ = create("sword_efficient");

    private static TagKey<Block> create(String path) {
        return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation(path));
    }
}
