/*
 * Generates the item model files for the mod's blocks and items during data generation, using
 * helpers inherited from ExpandedItemModelProvider and the Forge item model provider.
 * registerModels is the single entry point. It first lets the parent add its own models, then
 * walks the block and item registry objects in groups and picks one helper per group. The helpers
 * cover a block-backed model, a variant model, a flat sprite with an explicit texture, and vanilla
 * template shapes for buttons, fences and plates. Every registry object is resolved with get(), so
 * the registries must be filled before data generation reaches this method.
 */
package com.evlebex.resonantend.datagen;

import com.evlebex.resonantend.ResonantEnd;
import com.evlebex.resonantend.datagen.parent.ExpandedItemModelProvider;
import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.REItems;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Holds no state of its own. The output and file helper go straight to the parent, which uses the
 * helper to look up files that the generated models refer to.
 */
public class REItemModelProvider extends ExpandedItemModelProvider {
    public REItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Runs the parent's models before any of the ones below, so whatever the parent defines is
        // still written when this override adds more.
        super.registerModels();
        // The block helper gets the block object itself, so the model name follows that block's
        // registry name. Each line in these groups adds one model.
        block(REBlocks.CHORUS_LOG.get());
        block(REBlocks.CHORUS_WOOD.get());
        block(REBlocks.CHORUS_PLANKS.get());
        block(REBlocks.CHORUS_STAIRS.get());
        block(REBlocks.CHORUS_SLAB.get());

        block(REBlocks.END_SINTER.get());
        block(REBlocks.GRASSY_END_SINTER.get());
        block(REBlocks.SOILED_END_SINTER.get());
        block(REBlocks.STONY_END_SINTER.get());
        block(REBlocks.COBBLED_END_STONE.get());

        // These four helpers take the model name as a plain string, not a registry object, so the
        // string must match the item's registry name exactly or the item will not use the model.
        // All four use the planks texture, so the button, pressure plate, fence and fence gate
        // share the look of the planks.
        buttonInventory("chorus_button", ResonantEnd.prefix("block/chorus_planks"));
        pressurePlate("chorus_pressure_plate", ResonantEnd.prefix("block/chorus_planks"));
        fenceInventory("chorus_fence", ResonantEnd.prefix("block/chorus_planks"));
        fenceGate("chorus_fence_gate", ResonantEnd.prefix("block/chorus_planks"));

        block(REBlocks.CHORUS_HEARTWOOD_LOG.get());
        block(REBlocks.CHORUS_HEARTWOOD.get());
        block(REBlocks.CHORUS_HEARTWOOD_PLANKS.get());
        block(REBlocks.CHORUS_HEARTWOOD_STAIRS.get());
        block(REBlocks.CHORUS_HEARTWOOD_SLAB.get());

        buttonInventory("chorus_heartwood_button", ResonantEnd.prefix("block/chorus_heartwood_planks"));
        pressurePlate("chorus_heartwood_pressure_plate", ResonantEnd.prefix("block/chorus_heartwood_planks"));
        fenceInventory("chorus_heartwood_fence", ResonantEnd.prefix("block/chorus_heartwood_planks"));
        fenceGate("chorus_heartwood_fence_gate", ResonantEnd.prefix("block/chorus_heartwood_planks"));

        block(REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get());
        block(REBlocks.YELLOW_CHORUS_LEAVES.get());
        block(REBlocks.CHORUS_BLOSSOM_LEAVES.get());
        // Vines get a flat model drawn from the named block texture, not the block's shape, as do
        // the plants further down.
        blockBasicItem(REBlocks.YELLOW_CHORUS_VINES.get(), ResonantEnd.prefix("block/yellow_chorus_vines"));

        block(REBlocks.END_ROCK.get());
        block(REBlocks.END_BASALT.get());
        block(REBlocks.SMOOTH_END_STONE.get());
        block(REBlocks.PURPUR_GROWTH_BLOCK.get());
        block(REBlocks.END_DIRT.get());
        block(REBlocks.END_MUD.get());

        block(REBlocks.END_SOIL_BLOCK.get());
        block(REBlocks.SLATED_END_ROCK.get());
        block(REBlocks.END_SLATE.get());
        block(REBlocks.ROCKED_END_SLATE.get());
        block(REBlocks.TOP_SOILED_END_BASALT.get());
        block(REBlocks.BOTTOM_SOILED_END_BASALT.get());
        block(REBlocks.DIRTY_END_BASALT.get());
        block(REBlocks.DIRTY_END_ROCK.get());
        block(REBlocks.DIRTY_END_STONE.get());
        block(REBlocks.GRASSY_END_STONE.get());
        block(REBlocks.GRASSY_COBBLED_END_STONE.get());
        block(REBlocks.DIRTY_END_STONE.get());
        block(REBlocks.HEAVILY_DIRTY_END_STONE.get());
        block(REBlocks.SOILED_END_STONE.get());
        block(REBlocks.HEAVILY_SOILED_END_STONE.get());
        block(REBlocks.MUDDY_END_DIRT.get());
        block(REBlocks.MUDDY_END_STONE.get());
        block(REBlocks.PURPUR_GROWN_END_ROCK.get());
        block(REBlocks.PURPUR_GROWN_END_STONE.get());
        block(REBlocks.ROCKED_END_STONE.get());
        block(REBlocks.SLIGHTLY_GRASSY_END_STONE.get());
        block(REBlocks.SLIGHTLY_SOILED_END_STONE.get());
        block(REBlocks.SOILED_END_DIRT.get());
        block(REBlocks.THINNED_YELLOW_CHORUS_GRASS_BLOCK.get());
        block(REBlocks.END_MUD_SLAB.get());

        // The root blocks go through blockVariant instead of block, while the corrupted root mouth
        // below goes through block.
        blockVariant(REBlocks.YELLOW_CHORUS_ROOT.get());
        blockVariant(REBlocks.YELLOW_CHORUS_ROOT_MOUTH.get());

        blockVariant(REBlocks.CORRUPTED_CHORUS_ROOT.get());
        block(REBlocks.CORRUPTED_CHORUS_ROOT_MOUTH.get());

        blockBasicItem(REBlocks.END_GRASS.get(), ResonantEnd.prefix("block/end_grass"));
        blockBasicItem(REBlocks.END_GRASS_SPROUTS.get(), ResonantEnd.prefix("block/end_grass_sprouts"));
        blockBasicItem(REBlocks.END_TALL_GRASS.get(), ResonantEnd.prefix("block/end_tall_grass"));
        blockBasicItem(REBlocks.YELLOW_CHORUS_FERN_SPROUT.get(), ResonantEnd.prefix("block/yellow_chorus_fern_sprout"));
        blockBasicItem(REBlocks.YELLOW_CHORUS_GRASS.get(), ResonantEnd.prefix("block/yellow_chorus_grass"));
        blockBasicItem(REBlocks.YELLOW_CHORUS_FERN.get(), ResonantEnd.prefix("block/yellow_chorus_fern"));
        // Two-block-tall plants point at one half of their texture. The large fern, large stalk
        // and large yellow coral use their top texture, and LARGE_CHORUS_CORAL uses its bottom
        // one.
        blockBasicItem(REBlocks.LARGE_YELLOW_CHORUS_FERN.get(), ResonantEnd.prefix("block/large_yellow_chorus_fern_top"));
        blockBasicItem(REBlocks.PURPUR_TWISTING_VINES.get(), ResonantEnd.prefix("block/purpur_twisting_vines"));
        blockBasicItem(REBlocks.CHORUS_SPROUT.get(), ResonantEnd.prefix("block/chorus_sprout"));
        blockBasicItem(REBlocks.CHORUS_STALK.get(), ResonantEnd.prefix("block/chorus_stalk"));
        blockBasicItem(REBlocks.LARGE_CHORUS_STALK.get(), ResonantEnd.prefix("block/large_chorus_stalk_top"));
        blockBasicItem(REBlocks.CHORUS_BLOSSOM_VINES.get(), ResonantEnd.prefix("block/chorus_blossom_vines"));
        blockBasicItem(REBlocks.THICK_CHORUS_BLOSSOM_VINES.get(), ResonantEnd.prefix("block/thick_chorus_blossom_vines"));
        blockBasicItem(REBlocks.YELLOW_CHORUS_BUSH.get(), ResonantEnd.prefix("block/yellow_chorus_bush"));
        blockBasicItem(REBlocks.YELLOW_CHORUS_CORAL.get(), ResonantEnd.prefix("block/yellow_chorus_coral"));
        blockBasicItem(REBlocks.LARGE_YELLOW_CHORUS_CORAL.get(), ResonantEnd.prefix("block/large_yellow_chorus_coral_top"));
        blockBasicItem(REBlocks.LARGE_CHORUS_CORAL.get(), ResonantEnd.prefix("block/large_chorus_coral_bottom"));
        // Lichen and glowshrooms take a texture from the item folder, not the block folder, so
        // those two texture files must exist under item.
        blockBasicItem(REBlocks.END_LICHEN.get(), ResonantEnd.prefix("item/end_lichen"));
        blockBasicItem(REBlocks.END_GLOWSHROOMS.get(), ResonantEnd.prefix("item/end_glowshrooms"));
        blockBasicItem(REBlocks.VOID_SPREAD.get(), ResonantEnd.prefix("block/void_spread"));
        blockBasicItem(REBlocks.YELLOW_CHORUS_SAPLING.get(), ResonantEnd.prefix("block/yellow_chorus_sapling"));
        blockBasicItem(REBlocks.CHORUS_BLOSSOM_SAPLING.get(), ResonantEnd.prefix("block/chorus_blossom_sapling"));

        // Buckets are plain items, so basicItem builds their models from the item alone with no
        // texture argument.
        basicItem(REItems.LIQUID_END_MUD_BUCKET.get());
        basicItem(REItems.LIQUID_VOID_BUCKET.get());
        basicItem(REItems.END_BRINE_BUCKET.get());

        // The spawn egg model only names the vanilla template_spawn_egg model in the minecraft
        // namespace as its parent. Its name string must match the spawn egg's registry name.
        withExistingParent("watchling_spawn_egg", mcLoc("item/template_spawn_egg"));
    }
}
