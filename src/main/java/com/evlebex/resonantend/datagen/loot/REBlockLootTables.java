/*
 * Declares the block loot tables for the mod. m_245660_ registers a table for each block in one of
 * two ways: the single-argument m_245724_ call, or m_246481_ with a lambda that builds the table
 * from loot entries. getKnownBlocks tells the base class which blocks are expected to have tables.
 * It takes RELootTableProvider.knownSet of the block registry and removes five blocks that get no
 * table here. The base class checks the registered tables against that set, so a new block needs
 * either a line in m_245660_ or an entry in the excluded set.
 */
package com.evlebex.resonantend.datagen.loot;

import com.evlebex.resonantend.datagen.RELootTableProvider;
import com.evlebex.resonantend.registry.REBlocks;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.entries.AlternativesEntry;
import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.BonusLevelTableCondition;
import net.minecraftforge.registries.ForgeRegistries;

public class REBlockLootTables extends BlockLootSubProvider {
    public REBlockLootTables() {
        // The first argument is an empty set, so the base class gets no items in that slot. The
        // feature flags come from FeatureFlags.f_244280_ through m_247355_.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    public void m_245660_() {
        // Every block from here through the saplings takes the same one-argument call, so each
        // gets the table that call builds from the block alone. To give one of them a custom drop,
        // move it to the m_246481_ form used further down.
        this.m_245724_(REBlocks.CHORUS_PLANKS.get());
        this.m_245724_(REBlocks.CHORUS_STAIRS.get());
        this.m_245724_(REBlocks.CHORUS_SLAB.get());
        this.m_245724_(REBlocks.CHORUS_BUTTON.get());
        this.m_245724_(REBlocks.CHORUS_FENCE_GATE.get());
        this.m_245724_(REBlocks.CHORUS_FENCE.get());
        this.m_245724_(REBlocks.CHORUS_PRESSURE_PLATE.get());
        this.m_245724_(REBlocks.CHORUS_LOG.get());
        this.m_245724_(REBlocks.CHORUS_WOOD.get());
        this.m_245724_(REBlocks.CHORUS_HEARTWOOD_PLANKS.get());
        this.m_245724_(REBlocks.CHORUS_HEARTWOOD_STAIRS.get());
        this.m_245724_(REBlocks.CHORUS_HEARTWOOD_SLAB.get());
        this.m_245724_(REBlocks.CHORUS_HEARTWOOD_BUTTON.get());
        this.m_245724_(REBlocks.CHORUS_HEARTWOOD_FENCE_GATE.get());
        this.m_245724_(REBlocks.CHORUS_HEARTWOOD_FENCE.get());
        this.m_245724_(REBlocks.CHORUS_HEARTWOOD_PRESSURE_PLATE.get());
        this.m_245724_(REBlocks.CHORUS_HEARTWOOD_LOG.get());
        this.m_245724_(REBlocks.CHORUS_HEARTWOOD.get());

        // Soil, stone, basalt, slate and root variants follow the same pattern. Each block must
        // still be listed one by one, because nothing here derives the list from the registry.
        this.m_245724_(REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get());

        this.m_245724_(REBlocks.END_ROCK.get());
        this.m_245724_(REBlocks.SMOOTH_END_STONE.get());
        this.m_245724_(REBlocks.END_BASALT.get());
        this.m_245724_(REBlocks.PURPUR_GROWTH_BLOCK.get());
        this.m_245724_(REBlocks.END_MUD.get());
        this.m_245724_(REBlocks.END_DIRT.get());
        this.m_245724_(REBlocks.END_SOIL_BLOCK.get());
        this.m_245724_(REBlocks.SLATED_END_ROCK.get());
        this.m_245724_(REBlocks.END_SLATE.get());
        this.m_245724_(REBlocks.ROCKED_END_SLATE.get());
        this.m_245724_(REBlocks.TOP_SOILED_END_BASALT.get());
        this.m_245724_(REBlocks.BOTTOM_SOILED_END_BASALT.get());
        this.m_245724_(REBlocks.DIRTY_END_BASALT.get());
        this.m_245724_(REBlocks.DIRTY_END_STONE.get());
        this.m_245724_(REBlocks.DIRTY_END_ROCK.get());
        this.m_245724_(REBlocks.GRASSY_COBBLED_END_STONE.get());
        this.m_245724_(REBlocks.GRASSY_END_STONE.get());
        this.m_245724_(REBlocks.YELLOW_CHORUS_ROOT.get());
        this.m_245724_(REBlocks.YELLOW_CHORUS_ROOT_MOUTH.get());

        this.m_245724_(REBlocks.HEAVILY_DIRTY_END_STONE.get());
        this.m_245724_(REBlocks.HEAVILY_SOILED_END_STONE.get());
        this.m_245724_(REBlocks.MUDDY_END_DIRT.get());
        this.m_245724_(REBlocks.MUDDY_END_STONE.get());
        this.m_245724_(REBlocks.PURPUR_GROWN_END_ROCK.get());
        this.m_245724_(REBlocks.PURPUR_GROWN_END_STONE.get());
        this.m_245724_(REBlocks.ROCKED_END_STONE.get());
        this.m_245724_(REBlocks.SLIGHTLY_GRASSY_END_STONE.get());
        this.m_245724_(REBlocks.SLIGHTLY_SOILED_END_STONE.get());
        this.m_245724_(REBlocks.SOILED_END_DIRT.get());
        this.m_245724_(REBlocks.SOILED_END_STONE.get());
        this.m_245724_(REBlocks.THINNED_YELLOW_CHORUS_GRASS_BLOCK.get());
        this.m_245724_(REBlocks.END_MUD_SLAB.get());
        this.m_245724_(REBlocks.CORRUPTED_CHORUS_ROOT.get());
        this.m_245724_(REBlocks.CORRUPTED_CHORUS_ROOT_MOUTH.get());

        // The sinter, flower, withered chorus and void blocks are grouped only for reading. Each
        // call stands alone, and the order of the calls does not change which block gets which
        // table.
        this.m_245724_(REBlocks.END_SINTER.get());
        this.m_245724_(REBlocks.SOILED_END_SINTER.get());
        this.m_245724_(REBlocks.STONY_END_SINTER.get());
        this.m_245724_(REBlocks.GRASSY_END_SINTER.get());

        this.m_245724_(REBlocks.COBBLED_END_STONE.get());

        this.m_245724_(REBlocks.FORTUNE_FLOWER.get());

        this.m_245724_(REBlocks.WITHERED_CHORUS_PLANT.get());
        this.m_245724_(REBlocks.WITHERED_CHORUS_FLOWER.get());

        this.m_245724_(REBlocks.VOID_BLOCK.get());
        this.m_245724_(REBlocks.VOID_SPREAD.get());

        this.m_245724_(REBlocks.YELLOW_CHORUS_SAPLING.get());
        this.m_245724_(REBlocks.CHORUS_BLOSSOM_SAPLING.get());

        // m_247733_ gets the leaves block and a LootItem for the yellow chorus sapling. The
        // sapling entry passes only when the BonusLevelTableCondition holds. That condition takes
        // its chance from the f_244509_ array, indexed by the level of enchantment f_44987_ on the
        // tool, and clamps to the array's last value. So a level past the end of the array uses
        // the last chance, and level 0 uses the first. The result goes to m_246160_ with the same
        // leaves block.
        this.m_246481_(REBlocks.YELLOW_CHORUS_LEAVES.get(), block ->
                this.m_246160_(REBlocks.YELLOW_CHORUS_LEAVES.get(),
                        this.m_247733_(REBlocks.YELLOW_CHORUS_LEAVES.get(), LootItem.m_79579_(REBlocks.YELLOW_CHORUS_SAPLING.get()))
                                .m_79080_(BonusLevelTableCondition.m_81517_(Enchantments.f_44987_, f_244509_))));

        // Each of these plant blocks passes m_246160_ an AlternativesEntry whose only child is an
        // EmptyLootItem. An alternatives entry uses the first child whose conditions pass, and the
        // empty item has no conditions and adds no item. So this entry itself yields nothing, and
        // whatever else the table gives comes from m_246160_ alone.
        this.m_246481_(REBlocks.YELLOW_CHORUS_VINES.get(), block ->
                this.m_246160_(REBlocks.YELLOW_CHORUS_VINES.get(), AlternativesEntry.m_79395_(EmptyLootItem.m_79533_())));
        this.m_246481_(REBlocks.END_GRASS_SPROUTS.get(), block ->
                this.m_246160_(REBlocks.END_GRASS_SPROUTS.get(), AlternativesEntry.m_79395_(EmptyLootItem.m_79533_())));
        this.m_246481_(REBlocks.END_GRASS.get(), block ->
                this.m_246160_(REBlocks.END_GRASS.get(), AlternativesEntry.m_79395_(EmptyLootItem.m_79533_())));
        this.m_246481_(REBlocks.END_TALL_GRASS.get(), block ->
                this.m_246160_(REBlocks.END_TALL_GRASS.get(), AlternativesEntry.m_79395_(EmptyLootItem.m_79533_())));
        this.m_246481_(REBlocks.YELLOW_CHORUS_GRASS.get(), block ->
                this.m_246160_(REBlocks.YELLOW_CHORUS_GRASS.get(), AlternativesEntry.m_79395_(EmptyLootItem.m_79533_())));
        this.m_246481_(REBlocks.YELLOW_CHORUS_FERN_SPROUT.get(), block ->
                this.m_246160_(REBlocks.YELLOW_CHORUS_FERN_SPROUT.get(), AlternativesEntry.m_79395_(EmptyLootItem.m_79533_())));
        this.m_246481_(REBlocks.YELLOW_CHORUS_FERN.get(), block ->
                this.m_246160_(REBlocks.YELLOW_CHORUS_FERN.get(), AlternativesEntry.m_79395_(EmptyLootItem.m_79533_())));
        this.m_246481_(REBlocks.LARGE_YELLOW_CHORUS_FERN.get(), block ->
                this.m_246160_(REBlocks.LARGE_YELLOW_CHORUS_FERN.get(), AlternativesEntry.m_79395_(EmptyLootItem.m_79533_())));
        // The chorus sprouts and stalks repeat the empty-alternative shape used for the grasses
        // and ferns. The lambda's block parameter is ignored, and each line names its block again
        // inside the lambda.
        this.m_246481_(REBlocks.CHORUS_SPROUT.get(), block ->
                this.m_246160_(REBlocks.CHORUS_SPROUT.get(), AlternativesEntry.m_79395_(EmptyLootItem.m_79533_())));
        this.m_246481_(REBlocks.CHORUS_STALK.get(), block ->
                this.m_246160_(REBlocks.CHORUS_STALK.get(), AlternativesEntry.m_79395_(EmptyLootItem.m_79533_())));
        this.m_246481_(REBlocks.LARGE_CHORUS_STALK.get(), block ->
                this.m_246160_(REBlocks.LARGE_CHORUS_STALK.get(), AlternativesEntry.m_79395_(EmptyLootItem.m_79533_())));
        // This has the same shape as the yellow chorus leaves, but the chance roll yields the
        // chorus blossom sapling. Both leaves use the same chance array f_244509_, so changing
        // that array affects both.
        this.m_246481_(REBlocks.CHORUS_BLOSSOM_LEAVES.get(), block ->
                this.m_246160_(REBlocks.CHORUS_BLOSSOM_LEAVES.get(),
                        this.m_247733_(REBlocks.CHORUS_BLOSSOM_LEAVES.get(), LootItem.m_79579_(REBlocks.CHORUS_BLOSSOM_SAPLING.get()))
                                .m_79080_(BonusLevelTableCondition.m_81517_(Enchantments.f_44987_, f_244509_))));
        this.m_246481_(REBlocks.THICK_CHORUS_BLOSSOM_VINES.get(), block ->
                this.m_246160_(REBlocks.THICK_CHORUS_BLOSSOM_VINES.get(), AlternativesEntry.m_79395_(EmptyLootItem.m_79533_())));
        this.m_246481_(REBlocks.CHORUS_BLOSSOM_VINES.get(), block ->
                this.m_246160_(REBlocks.CHORUS_BLOSSOM_VINES.get(), AlternativesEntry.m_79395_(EmptyLootItem.m_79533_())));
        // The bushes, corals, glowshrooms and lichen also get only the empty alternative. To make
        // one drop an item, replace its AlternativesEntry the way the leaves do.
        this.m_246481_(REBlocks.YELLOW_CHORUS_BUSH.get(), block ->
                this.m_246160_(REBlocks.YELLOW_CHORUS_BUSH.get(), AlternativesEntry.m_79395_(EmptyLootItem.m_79533_())));
        this.m_246481_(REBlocks.YELLOW_CHORUS_CORAL.get(), block ->
                this.m_246160_(REBlocks.YELLOW_CHORUS_CORAL.get(), AlternativesEntry.m_79395_(EmptyLootItem.m_79533_())));
        this.m_246481_(REBlocks.LARGE_YELLOW_CHORUS_CORAL.get(), block ->
                this.m_246160_(REBlocks.LARGE_YELLOW_CHORUS_CORAL.get(), AlternativesEntry.m_79395_(EmptyLootItem.m_79533_())));
        this.m_246481_(REBlocks.LARGE_CHORUS_CORAL.get(), block ->
                this.m_246160_(REBlocks.LARGE_CHORUS_CORAL.get(), AlternativesEntry.m_79395_(EmptyLootItem.m_79533_())));
        this.m_246481_(REBlocks.END_GLOWSHROOMS.get(), block ->
                this.m_246160_(REBlocks.END_GLOWSHROOMS.get(), AlternativesEntry.m_79395_(EmptyLootItem.m_79533_())));
        this.m_246481_(REBlocks.END_LICHEN.get(), block ->
                this.m_246160_(REBlocks.END_LICHEN.get(), AlternativesEntry.m_79395_(EmptyLootItem.m_79533_())));

        // The plant block, which has no item, drops the vines.
        this.m_245724_(REBlocks.PURPUR_TWISTING_VINES.get());
        // Both twisting vine blocks must appear: the vines through the one-argument call, and the
        // plant block through this two-argument call that names the vines as the second argument.
        // If either is left out, the known-block check finds a block with no table.
        this.m_245693_(REBlocks.PURPUR_TWISTING_VINES_PLANT.get(), REBlocks.PURPUR_TWISTING_VINES.get());
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // These five blocks have no table in m_245660_, so they are removed from the expected set.
        // Set.of throws IllegalArgumentException if two entries resolve to the same block, which
        // would stop generation here.
        final Set<Block> excluded = Set.of(
                REBlocks.END_SOIL.get(),
                REBlocks.LIQUID_END_MUD.get(),
                REBlocks.VOID.get(),
                REBlocks.END_BRINE.get(),
                REBlocks.VOID_FLAME.get()
        );

        // Filtering a stream and collecting into a new set leaves the set from knownSet unchanged.
        // Collectors.toSet keeps no order, and the result is only used as the set of blocks to
        // check.
        return RELootTableProvider.knownSet(ForgeRegistries.BLOCKS).stream()
                .filter(block -> !excluded.contains(block))
                .collect(Collectors.toSet());
    }
}
