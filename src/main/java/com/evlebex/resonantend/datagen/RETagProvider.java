/*
 * Declares what goes into tags for the resonantend namespace during data generation, with one
 * nested provider each for blocks, items and entity types. Each provider overrides m_6577_. Inside
 * it, each statement passes a tag constant to m_206424_ and hands the entries to m_255179_ or
 * m_255245_. Entries come from REBlocks and REEntityTypes through get(), which is called when
 * m_6577_ runs, not when a provider is built. ItemsProvider needs a BlockTagsProvider in its
 * constructor and passes that provider's m_274426_ result to its own superclass, so a block tag
 * provider has to exist before the item one is created.
 */
package com.evlebex.resonantend.datagen;

import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.REEntityTypes;
import com.evlebex.resonantend.registry.RETags;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Has no fields or methods of its own; it only groups the three static nested providers, and each
 * of them is constructed on its own.
 */
public class RETagProvider
{
    /**
     * Block tag provider; its entries are block objects from REBlocks, plus one vanilla block from
     * Blocks in a project tag near the end.
     */
    public static class BlocksProvider extends BlockTagsProvider
    {
        /**
         * The literal "resonantend" is the namespace passed to the superclass along with the
         * output and lookup future; existingFileHelper may be null, as the annotation allows, and
         * is passed on unchanged.
         */
        public BlocksProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper)
        {
            super(output, lookupProvider, "resonantend", existingFileHelper);
        }

        /**
         * The superclass calls this to fill in tag contents; every block is read through get()
         * here, so the registry objects are not touched while the provider is being constructed.
         */
        @Override
        protected void m_6577_(HolderLookup.Provider pProvider)
        {
            // Both plank blocks, plain and heartwood, go into this tag; ItemsProvider lists the
            // same pair under ItemTags.f_13168_.
            m_206424_(BlockTags.f_13090_)
                    .m_255179_(REBlocks.CHORUS_PLANKS.get(),
                            REBlocks.CHORUS_HEARTWOOD_PLANKS.get());
            // The two stair blocks are listed under two tags, this one and f_13096_ below; on the
            // item side they appear under ItemTags.f_13138_ and f_13174_.
            m_206424_(BlockTags.f_13030_)
                    .m_255179_(REBlocks.CHORUS_STAIRS.get(),
                            REBlocks.CHORUS_HEARTWOOD_STAIRS.get());
            m_206424_(BlockTags.f_13096_)
                    .m_255179_(REBlocks.CHORUS_STAIRS.get(),
                            REBlocks.CHORUS_HEARTWOOD_STAIRS.get());
            // Seven soil and mud blocks, END_MUD_SLAB among them; the three blocks that
            // END_SOIL_PLANTABLE lists at the end of the method are all in this group too.
            m_206424_(BlockTags.f_144283_)
                    .m_255179_(REBlocks.END_SOIL_BLOCK.get(),
                            REBlocks.END_DIRT.get(),
                            REBlocks.END_MUD.get(),
                            REBlocks.END_MUD_SLAB.get(),
                            REBlocks.END_SOIL.get(),
                            REBlocks.MUDDY_END_DIRT.get(),
                            REBlocks.SOILED_END_DIRT.get());
            // All eighteen chorus and heartwood wood blocks, nine per set from planks through log
            // and wood, share this one tag.
            m_206424_(BlockTags.f_144280_)
                    .m_255179_(REBlocks.CHORUS_PLANKS.get(),
                            REBlocks.CHORUS_STAIRS.get(),
                            REBlocks.CHORUS_SLAB.get(),
                            REBlocks.CHORUS_FENCE.get(),
                            REBlocks.CHORUS_FENCE_GATE.get(),
                            REBlocks.CHORUS_PRESSURE_PLATE.get(),
                            REBlocks.CHORUS_BUTTON.get(),
                            REBlocks.CHORUS_LOG.get(),
                            REBlocks.CHORUS_WOOD.get(),
                            REBlocks.CHORUS_HEARTWOOD_PLANKS.get(),
                            REBlocks.CHORUS_HEARTWOOD_STAIRS.get(),
                            REBlocks.CHORUS_HEARTWOOD_SLAB.get(),
                            REBlocks.CHORUS_HEARTWOOD_FENCE.get(),
                            REBlocks.CHORUS_HEARTWOOD_FENCE_GATE.get(),
                            REBlocks.CHORUS_HEARTWOOD_PRESSURE_PLATE.get(),
                            REBlocks.CHORUS_HEARTWOOD_BUTTON.get(),
                            REBlocks.CHORUS_HEARTWOOD_LOG.get(),
                            REBlocks.CHORUS_HEARTWOOD.get());
            // Only the two leaf blocks; the saplings get their own tag, f_13104_, further down.
            m_206424_(BlockTags.f_144281_)
                    .m_255179_(REBlocks.YELLOW_CHORUS_LEAVES.get(),
                            REBlocks.CHORUS_BLOSSOM_LEAVES.get());
            // Twenty-eight stone, rock, slate, basalt and sinter blocks.
            // YELLOW_CHORUS_GRASS_BLOCK, SMOOTH_END_STONE and PURPUR_GROWTH_BLOCK from this list
            // are also named in the project's plantable tags below, and each of those places lists
            // them separately.
            m_206424_(BlockTags.f_144282_)
                    .m_255179_(REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get(),
                            REBlocks.ROCKED_END_STONE.get(),
                            REBlocks.ROCKED_END_SLATE.get(),
                            REBlocks.SLATED_END_ROCK.get(),
                            REBlocks.END_ROCK.get(),
                            REBlocks.DIRTY_END_STONE.get(),
                            REBlocks.DIRTY_END_BASALT.get(),
                            REBlocks.BOTTOM_SOILED_END_BASALT.get(),
                            REBlocks.TOP_SOILED_END_BASALT.get(),
                            REBlocks.SLIGHTLY_SOILED_END_STONE.get(),
                            REBlocks.SMOOTH_END_STONE.get(),
                            REBlocks.PURPUR_GROWTH_BLOCK.get(),
                            REBlocks.END_SLATE.get(),
                            REBlocks.GRASSY_END_STONE.get(),
                            REBlocks.HEAVILY_DIRTY_END_STONE.get(),
                            REBlocks.MUDDY_END_STONE.get(),
                            REBlocks.PURPUR_GROWN_END_STONE.get(),
                            REBlocks.PURPUR_GROWN_END_ROCK.get(),
                            REBlocks.SLIGHTLY_GRASSY_END_STONE.get(),
                            REBlocks.SOILED_END_STONE.get(),
                            REBlocks.THINNED_YELLOW_CHORUS_GRASS_BLOCK.get(),
                            REBlocks.DIRTY_END_ROCK.get(),
                            REBlocks.END_BASALT.get(),
                            REBlocks.END_SINTER.get(),
                            REBlocks.GRASSY_END_SINTER.get(),
                            REBlocks.SOILED_END_SINTER.get(),
                            REBlocks.STONY_END_SINTER.get(),
                            REBlocks.COBBLED_END_STONE.get());
            // Seventeen plant blocks: both leaf blocks, four vine blocks, the grasses and ferns,
            // the chorus sprout and stalks, and the bush.
            m_206424_(BlockTags.f_278398_)
                    .m_255179_(REBlocks.YELLOW_CHORUS_LEAVES.get(),
                            REBlocks.CHORUS_BLOSSOM_LEAVES.get(),
                            REBlocks.YELLOW_CHORUS_VINES.get(),
                            REBlocks.THICK_CHORUS_BLOSSOM_VINES.get(),
                            REBlocks.CHORUS_BLOSSOM_VINES.get(),
                            REBlocks.END_GRASS.get(),
                            REBlocks.END_GRASS_SPROUTS.get(),
                            REBlocks.END_TALL_GRASS.get(),
                            REBlocks.YELLOW_CHORUS_GRASS.get(),
                            REBlocks.YELLOW_CHORUS_FERN.get(),
                            REBlocks.YELLOW_CHORUS_FERN_SPROUT.get(),
                            REBlocks.LARGE_YELLOW_CHORUS_FERN.get(),
                            REBlocks.PURPUR_TWISTING_VINES.get(),
                            REBlocks.CHORUS_SPROUT.get(),
                            REBlocks.CHORUS_STALK.get(),
                            REBlocks.LARGE_CHORUS_STALK.get(),
                            REBlocks.YELLOW_CHORUS_BUSH.get());
            // The same seventeen blocks as the tag above plus END_SINTER, which also sits in
            // f_144282_. The two lists are written out in full, so editing one leaves the other as
            // it was.
            m_206424_(BlockTags.f_278411_)
                    .m_255179_(REBlocks.YELLOW_CHORUS_LEAVES.get(),
                            REBlocks.CHORUS_BLOSSOM_LEAVES.get(),
                            REBlocks.YELLOW_CHORUS_VINES.get(),
                            REBlocks.THICK_CHORUS_BLOSSOM_VINES.get(),
                            REBlocks.CHORUS_BLOSSOM_VINES.get(),
                            REBlocks.END_GRASS.get(),
                            REBlocks.END_GRASS_SPROUTS.get(),
                            REBlocks.END_TALL_GRASS.get(),
                            REBlocks.YELLOW_CHORUS_GRASS.get(),
                            REBlocks.YELLOW_CHORUS_FERN.get(),
                            REBlocks.YELLOW_CHORUS_FERN_SPROUT.get(),
                            REBlocks.LARGE_YELLOW_CHORUS_FERN.get(),
                            REBlocks.PURPUR_TWISTING_VINES.get(),
                            REBlocks.CHORUS_SPROUT.get(),
                            REBlocks.CHORUS_STALK.get(),
                            REBlocks.LARGE_CHORUS_STALK.get(),
                            REBlocks.YELLOW_CHORUS_BUSH.get(),
                            REBlocks.END_SINTER.get());
            // The wooden slab pair, plain and heartwood.
            m_206424_(BlockTags.f_13097_)
                    .m_255179_(REBlocks.CHORUS_SLAB.get(),
                            REBlocks.CHORUS_HEARTWOOD_SLAB.get());
            // CHORUS_SLAB is listed here together with END_MUD_SLAB.
            m_206424_(BlockTags.f_13031_)
                    .m_255179_(REBlocks.CHORUS_SLAB.get(),
                            REBlocks.END_MUD_SLAB.get());
            // Each fence block goes under two vanilla tags, this one and f_13098_, and under
            // Forge's FENCES and FENCES_WOODEN below, four tags in all.
            m_206424_(BlockTags.f_13039_)
                    .m_255179_(REBlocks.CHORUS_FENCE.get(),
                            REBlocks.CHORUS_HEARTWOOD_FENCE.get());
            m_206424_(BlockTags.f_13098_)
                    .m_255179_(REBlocks.CHORUS_FENCE.get(),
                            REBlocks.CHORUS_HEARTWOOD_FENCE.get());
            // Forge's common Tags are shared across mods, so these entries let code outside the
            // project that reads those tags find the chorus fences.
            m_206424_(Tags.Blocks.FENCES)
                    .m_255179_(REBlocks.CHORUS_FENCE.get(),
                            REBlocks.CHORUS_HEARTWOOD_FENCE.get());
            m_206424_(Tags.Blocks.FENCES_WOODEN)
                    .m_255179_(REBlocks.CHORUS_FENCE.get(),
                            REBlocks.CHORUS_HEARTWOOD_FENCE.get());
            // Fence gates follow the same pattern as fences: two vanilla tags, then Forge's
            // FENCE_GATES and FENCE_GATES_WOODEN.
            m_206424_(BlockTags.f_13055_)
                    .m_255179_(REBlocks.CHORUS_FENCE_GATE.get(),
                            REBlocks.CHORUS_HEARTWOOD_FENCE_GATE.get());
            m_206424_(BlockTags.f_13056_)
                    .m_255179_(REBlocks.CHORUS_FENCE_GATE.get(),
                            REBlocks.CHORUS_HEARTWOOD_FENCE_GATE.get());
            m_206424_(Tags.Blocks.FENCE_GATES)
                    .m_255179_(REBlocks.CHORUS_FENCE_GATE.get(),
                            REBlocks.CHORUS_HEARTWOOD_FENCE_GATE.get());
            m_206424_(Tags.Blocks.FENCE_GATES_WOODEN)
                    .m_255179_(REBlocks.CHORUS_FENCE_GATE.get(),
                            REBlocks.CHORUS_HEARTWOOD_FENCE_GATE.get());
            // The two pressure plates go under three vanilla tags: this one, f_13099_ and
            // f_13100_.
            m_206424_(BlockTags.f_13081_)
                    .m_255179_(REBlocks.CHORUS_PRESSURE_PLATE.get(),
                            REBlocks.CHORUS_HEARTWOOD_PRESSURE_PLATE.get());
            m_206424_(BlockTags.f_13099_)
                    .m_255179_(REBlocks.CHORUS_PRESSURE_PLATE.get(),
                            REBlocks.CHORUS_HEARTWOOD_PRESSURE_PLATE.get());
            m_206424_(BlockTags.f_13100_)
                    .m_255179_(REBlocks.CHORUS_PRESSURE_PLATE.get(),
                            REBlocks.CHORUS_HEARTWOOD_PRESSURE_PLATE.get());
            // The two buttons go under two vanilla tags, this one and f_13092_.
            m_206424_(BlockTags.f_13093_)
                    .m_255179_(REBlocks.CHORUS_BUTTON.get(),
                            REBlocks.CHORUS_HEARTWOOD_BUTTON.get());
            m_206424_(BlockTags.f_13092_)
                    .m_255179_(REBlocks.CHORUS_BUTTON.get(),
                            REBlocks.CHORUS_HEARTWOOD_BUTTON.get());
            // Both log blocks, both wood blocks and both leaf blocks. f_144288_ and f_215821_
            // below receive exactly these six as well.
            m_206424_(BlockTags.f_184232_)
                    .m_255179_(REBlocks.CHORUS_LOG.get(),
                            REBlocks.CHORUS_WOOD.get(),
                            REBlocks.CHORUS_HEARTWOOD_LOG.get(),
                            REBlocks.CHORUS_HEARTWOOD.get(),
                            REBlocks.YELLOW_CHORUS_LEAVES.get(),
                            REBlocks.CHORUS_BLOSSOM_LEAVES.get());
            // Only logs and wood, four blocks with no leaves; f_13106_ below takes the same four.
            m_206424_(BlockTags.f_13105_)
                    .m_255179_(REBlocks.CHORUS_LOG.get(),
                            REBlocks.CHORUS_WOOD.get(),
                            REBlocks.CHORUS_HEARTWOOD_LOG.get(),
                            REBlocks.CHORUS_HEARTWOOD.get());
            m_206424_(BlockTags.f_144288_)
                    .m_255179_(REBlocks.CHORUS_LOG.get(),
                            REBlocks.CHORUS_WOOD.get(),
                            REBlocks.CHORUS_HEARTWOOD_LOG.get(),
                            REBlocks.CHORUS_HEARTWOOD.get(),
                            REBlocks.YELLOW_CHORUS_LEAVES.get(),
                            REBlocks.CHORUS_BLOSSOM_LEAVES.get());
            m_206424_(BlockTags.f_215821_)
                    .m_255179_(REBlocks.CHORUS_LOG.get(),
                            REBlocks.CHORUS_WOOD.get(),
                            REBlocks.CHORUS_HEARTWOOD_LOG.get(),
                            REBlocks.CHORUS_HEARTWOOD.get(),
                            REBlocks.YELLOW_CHORUS_LEAVES.get(),
                            REBlocks.CHORUS_BLOSSOM_LEAVES.get());
            // Only the two log blocks; CHORUS_WOOD and CHORUS_HEARTWOOD are left out of this tag.
            m_206424_(BlockTags.f_215832_)
                    .m_255179_(REBlocks.CHORUS_LOG.get(),
                            REBlocks.CHORUS_HEARTWOOD_LOG.get());
            m_206424_(BlockTags.f_13106_)
                    .m_255179_(REBlocks.CHORUS_LOG.get(),
                            REBlocks.CHORUS_WOOD.get(),
                            REBlocks.CHORUS_HEARTWOOD_LOG.get(),
                            REBlocks.CHORUS_HEARTWOOD.get());
            // The two leaf blocks under a further tag, apart from the plant and log groups above.
            m_206424_(BlockTags.f_13035_)
                    .m_255179_(REBlocks.YELLOW_CHORUS_LEAVES.get(),
                            REBlocks.CHORUS_BLOSSOM_LEAVES.get());
            // The two sapling blocks; ItemsProvider lists their m_5456_ results under
            // ItemTags.f_13180_.
            m_206424_(BlockTags.f_13104_)
                    .m_255179_(REBlocks.YELLOW_CHORUS_SAPLING.get(),
                            REBlocks.CHORUS_BLOSSOM_SAPLING.get());

            // A project tag that mixes one vanilla block, Blocks.f_50259_, with SMOOTH_END_STONE
            // from REBlocks.
            m_206424_(RETags.Blocks.END_STONE_PLANTABLE)
                    .m_255179_(Blocks.f_50259_,
                            REBlocks.SMOOTH_END_STONE.get());

            // m_255245_ is given a single block here, where most statements pass one or more
            // blocks to m_255179_.
            m_206424_(RETags.Blocks.CHORUS_PLANTABLE)
                    .m_255245_(REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get());

            // One block again, added through m_255245_.
            m_206424_(RETags.Blocks.PURPUR_PLANTABLE)
                    .m_255245_(REBlocks.PURPUR_GROWTH_BLOCK.get());

            // All three blocks here also appear in the seven-block soil group near the top of the
            // method.
            m_206424_(RETags.Blocks.END_SOIL_PLANTABLE)
                    .m_255179_(REBlocks.END_SOIL_BLOCK.get(),
                            REBlocks.END_DIRT.get(),
                            REBlocks.END_MUD.get());
        }
    }

    /**
     * Item tag provider; each entry is the m_5456_ result of a block from REBlocks, so every item
     * listed here comes from a block registered in REBlocks.
     */
    public static class ItemsProvider extends ItemTagsProvider
    {
        /**
         * The BlockTagsProvider argument is used once, to read m_274426_ for the superclass; the
         * constructor does not keep it in a field.
         */
        public ItemsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, BlockTagsProvider blockTags, @Nullable ExistingFileHelper existingFileHelper)
        {
            super(output, lookupProvider, blockTags.m_274426_(), "resonantend", existingFileHelper);
        }

        /**
         * Overrides the same method as the block provider and likewise resolves every block
         * through get() only when it runs.
         */
        @Override
        protected void m_6577_(HolderLookup.Provider pProvider)
        {
            // Item side of the plank pair listed under BlockTags.f_13090_.
            m_206424_(ItemTags.f_13168_)
                    .m_255179_(REBlocks.CHORUS_PLANKS.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD_PLANKS.get().m_5456_());
            m_206424_(ItemTags.f_13138_)
                    .m_255179_(REBlocks.CHORUS_STAIRS.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD_STAIRS.get().m_5456_());
            m_206424_(ItemTags.f_13174_)
                    .m_255179_(REBlocks.CHORUS_STAIRS.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD_STAIRS.get().m_5456_());
            // Only the two wood slabs go here; the next tag adds END_MUD_SLAB to them.
            m_206424_(ItemTags.f_13175_)
                    .m_255179_(REBlocks.CHORUS_SLAB.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD_SLAB.get().m_5456_());
            // Three slabs: both wood slabs plus END_MUD_SLAB.
            m_206424_(ItemTags.f_13139_)
                    .m_255179_(REBlocks.CHORUS_SLAB.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD_SLAB.get().m_5456_(),
                            REBlocks.END_MUD_SLAB.get().m_5456_());
            m_206424_(ItemTags.f_13176_)
                    .m_255179_(REBlocks.CHORUS_FENCE.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD_FENCE.get().m_5456_());
            m_206424_(ItemTags.f_13176_)
                    .m_255179_(REBlocks.CHORUS_FENCE.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD_FENCE.get().m_5456_());
            // Fences again under a third vanilla item tag, then under Forge's FENCES and
            // FENCES_WOODEN item tags.
            m_206424_(ItemTags.f_13147_)
                    .m_255179_(REBlocks.CHORUS_FENCE.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD_FENCE.get().m_5456_());
            m_206424_(Tags.Items.FENCES)
                    .m_255179_(REBlocks.CHORUS_FENCE.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD_FENCE.get().m_5456_());
            m_206424_(Tags.Items.FENCES_WOODEN)
                    .m_255179_(REBlocks.CHORUS_FENCE.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD_FENCE.get().m_5456_());
            // Forge's shared fence gate tags for items, matching the block tags of the same names.
            m_206424_(Tags.Items.FENCE_GATES)
                    .m_255179_(REBlocks.CHORUS_FENCE_GATE.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD_FENCE_GATE.get().m_5456_());
            m_206424_(Tags.Items.FENCE_GATES_WOODEN)
                    .m_255179_(REBlocks.CHORUS_FENCE_GATE.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD_FENCE_GATE.get().m_5456_());
            // The fence gates also go under one vanilla item tag, ItemTags.f_254662_.
            m_206424_(ItemTags.f_254662_)
                    .m_255179_(REBlocks.CHORUS_FENCE_GATE.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD_FENCE_GATE.get().m_5456_());
            // The two pressure plates; on the item side they get one tag, against three on the
            // block side.
            m_206424_(ItemTags.f_13177_)
                    .m_255179_(REBlocks.CHORUS_PRESSURE_PLATE.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD_PRESSURE_PLATE.get().m_5456_());
            // The buttons go under two item tags, this one and f_13170_.
            m_206424_(ItemTags.f_13171_)
                    .m_255179_(REBlocks.CHORUS_BUTTON.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD_BUTTON.get().m_5456_());
            m_206424_(ItemTags.f_13170_)
                    .m_255179_(REBlocks.CHORUS_BUTTON.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD_BUTTON.get().m_5456_());
            // The same six log, wood and leaf blocks as BlockTags.f_184232_, written here as item
            // entries.
            m_206424_(ItemTags.f_215863_)
                    .m_255179_(REBlocks.CHORUS_LOG.get().m_5456_(),
                            REBlocks.CHORUS_WOOD.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD_LOG.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD.get().m_5456_(),
                            REBlocks.YELLOW_CHORUS_LEAVES.get().m_5456_(),
                            REBlocks.CHORUS_BLOSSOM_LEAVES.get().m_5456_());
            // Only the two leaf items.
            m_206424_(ItemTags.f_13143_)
                    .m_255179_(REBlocks.YELLOW_CHORUS_LEAVES.get().m_5456_(),
                            REBlocks.CHORUS_BLOSSOM_LEAVES.get().m_5456_());
            // The two sapling items.
            m_206424_(ItemTags.f_13180_)
                    .m_255179_(REBlocks.YELLOW_CHORUS_SAPLING.get().m_5456_(),
                            REBlocks.CHORUS_BLOSSOM_SAPLING.get().m_5456_());
            // Logs and wood, four entries; the same four are listed again under f_13182_.
            m_206424_(ItemTags.f_13181_)
                    .m_255179_(REBlocks.CHORUS_LOG.get().m_5456_(),
                            REBlocks.CHORUS_WOOD.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD_LOG.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD.get().m_5456_());
            m_206424_(ItemTags.f_13182_)
                    .m_255179_(REBlocks.CHORUS_LOG.get().m_5456_(),
                            REBlocks.CHORUS_WOOD.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD_LOG.get().m_5456_(),
                            REBlocks.CHORUS_HEARTWOOD.get().m_5456_());
        }
    }

    /**
     * Entity type tag provider; it fills a single project tag.
     */
    public static class EntityTypesProvider extends EntityTypeTagsProvider
    {
        /**
         * Same arguments and namespace as the block provider's constructor, passed straight to
         * EntityTypeTagsProvider.
         */
        public EntityTypesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper)
        {
            super(output, lookupProvider, "resonantend", existingFileHelper);
        }

        @Override
        protected void m_6577_(HolderLookup.Provider pProvider)
        {
            // VOID_IMMUNE receives the vanilla EntityType.f_20566_, read as a plain static field,
            // and WATCHLING from REEntityTypes, which is resolved through get() when this method
            // runs.
            this.m_206424_(RETags.EntityTypes.VOID_IMMUNE)
                    .m_255179_(EntityType.f_20566_, REEntityTypes.WATCHLING.get());
        }
    }
}
