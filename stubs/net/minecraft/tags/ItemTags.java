// Stand-in for Minecraft's ItemTags, which is not served here: only the members this mod calls.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTags {
    public static final TagKey<Item> f_13168_ = create("planks");
    public static final TagKey<Item> f_13138_ = create("stairs");
    public static final TagKey<Item> f_13174_ = create("wooden_stairs");
    public static final TagKey<Item> f_13139_ = create("slabs");
    public static final TagKey<Item> f_13175_ = create("wooden_slabs");
    public static final TagKey<Item> f_13147_ = create("fences");
    public static final TagKey<Item> f_13176_ = create("wooden_fences");
    public static final TagKey<Item> f_254662_ = create("fence_gates");
    public static final TagKey<Item> f_13177_ = create("wooden_pressure_plates");
    public static final TagKey<Item> f_13171_ = create("buttons");
    public static final TagKey<Item> f_13170_ = create("wooden_buttons");
    public static final TagKey<Item> f_13143_ = create("leaves");
    public static final TagKey<Item> f_13180_ = create("saplings");
    public static final TagKey<Item> f_13181_ = create("logs_that_burn");
    public static final TagKey<Item> f_13182_ = create("logs");
    public static final TagKey<Item> f_215863_ = create("completes_find_tree_tutorial");

    private static TagKey<Item> create(String path) {
        return TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), new ResourceLocation(path));
    }
}
