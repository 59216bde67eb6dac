/*
 * Builds resource keys for the mod's configured features and, when bootstrapConfiguredFeatures is
 * given a BootstapContext, hands each key to FeatureUtils.m_254977_ together with a feature and
 * its configuration. The static key fields are built first, during class initialization, by the
 * two registerConfiguredFeature overloads, which put every bare name into the mod's namespace
 * through ResonantEnd.prefix. Plant patches share the simplePatch helper and one of three
 * block-list helpers, while template-based features name structure files by path under
 * feature_presets. The random-selector configurations point across to REPlacedFeatures through
 * suppliers, so this class and that one have to agree on which variants exist.
 */
package com.evlebex.resonantend.registry;

import com.mojang.datafixers.util.Either;
import com.evlebex.resonantend.ResonantEnd;
import com.evlebex.resonantend.worldgen.feature.WeightedPlacedFeatureKey;
import com.evlebex.resonantend.worldgen.feature.configuration.BlendedBlobFeatureConfiguration;
import com.evlebex.resonantend.worldgen.feature.configuration.ChorusRootFeatureConfiguration;
import com.evlebex.resonantend.worldgen.feature.configuration.NBTFeatureConfiguration;
import com.evlebex.resonantend.worldgen.feature.configuration.RandomKeySelectorFeatureConfiguration;
import com.evlebex.resonantend.worldgen.feature.configuration.VoidClusterFeatureConfiguration;
import com.evlebex.resonantend.worldgen.feature.configuration.VoidPondFeatureConfiguration;
import com.evlebex.resonantend.worldgen.processor.EndBrineProcessor;
import com.evlebex.resonantend.worldgen.processor.LiquidMudProcessor;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.ReplaceBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TwistingVinesConfig;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

/**
 * Holds only static members and no instance state, so the keys exist as soon as the class is
 * loaded and the bootstrap method needs no instance.
 */
public class REConfiguredFeatures {
    /**
     * Calling this static method loads the class, which runs every key initializer below; the body
     * itself adds nothing.
     */
    public static void bootstrap() {
    }

    /**
     * The string passed in, not the field name, becomes the key's path inside the mod's namespace,
     * so editing a string changes the key while renaming a field does not.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_CHORUS_TALL_GRASS = registerConfiguredFeature("patch_chorus_tall_grass");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_CHORUS_FERN_SPROUT = registerConfiguredFeature("patch_chorus_fern_sprout");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_LARGE_CHORUS_FERN = registerConfiguredFeature("patch_large_chorus_fern");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_YELLOW_CHORUS_CORAL = registerConfiguredFeature("patch_yellow_chorus_coral");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_LARGE_YELLOW_CHORUS_CORAL = registerConfiguredFeature("patch_large_yellow_chorus_coral");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_CHORUS_BUSH = registerConfiguredFeature("patch_chorus_bsuh");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_CHORUS_FERN = registerConfiguredFeature("patch_chorus_fern");
    /**
     * Key for the only patch in this class that swaps one block for another instead of placing a
     * plant.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_THINNED_CHORUS_GRASS_BLOCK = registerConfiguredFeature("patch_thinned_chorus_grass");

    /**
     * Keys for features whose shape comes from REFeatures code, with their settings given further
     * down.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> SLATE_FORMATION = registerConfiguredFeature("slate_formation");
    /**
     * Shares its feature with CORRUPTED_CHORUS_ROOT; the two differ only in the blocks and tags
     * passed in their configurations.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> YELLOW_CHORUS_ROOT = registerConfiguredFeature("yellow_chorus_root");

    /**
     * Mushroom and lichen patches that use the same ground list as the yellow chorus plants.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_END_GLOWSHROOMS = registerConfiguredFeature("patch_end_glowshrooms");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_END_LICHEN = registerConfiguredFeature("patch_end_lichen");

    /**
     * The six numbered keys are the candidate clusters, and VOID_CLUSTERS below is the selector
     * that chooses among their placed versions.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> VOID_CLUSTER_1 = registerConfiguredFeature("void_cluster_1");
    public static final ResourceKey<ConfiguredFeature<?, ?>> VOID_CLUSTER_2 = registerConfiguredFeature("void_cluster_2");
    public static final ResourceKey<ConfiguredFeature<?, ?>> VOID_CLUSTER_3 = registerConfiguredFeature("void_cluster_3");
    public static final ResourceKey<ConfiguredFeature<?, ?>> VOID_CLUSTER_4 = registerConfiguredFeature("void_cluster_4");
    public static final ResourceKey<ConfiguredFeature<?, ?>> VOID_CLUSTER_5 = registerConfiguredFeature("void_cluster_5");
    public static final ResourceKey<ConfiguredFeature<?, ?>> VOID_CLUSTER_6 = registerConfiguredFeature("void_cluster_6");
    /**
     * Its configuration lists the placed versions of clusters 1 to 5 and passes cluster 6
     * separately.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> VOID_CLUSTERS = registerConfiguredFeature("void_clusters");
    /**
     * Stands apart from the cluster selector and has its own pond configuration, the only user of
     * the liquid-replaceable state list.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> VOID_POND = registerConfiguredFeature("void_pond");

    /**
     * Nine single-template chorus trees; TREES_CHORUS below picks among their placed versions.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_TREE_1 = registerConfiguredFeature("chorus_tree_1");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_TREE_2 = registerConfiguredFeature("chorus_tree_2");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_TREE_3 = registerConfiguredFeature("chorus_tree_3");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_TREE_4 = registerConfiguredFeature("chorus_tree_4");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_TREE_5 = registerConfiguredFeature("chorus_tree_5");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_TREE_6 = registerConfiguredFeature("chorus_tree_6");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_TREE_7 = registerConfiguredFeature("chorus_tree_7");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_TREE_8 = registerConfiguredFeature("chorus_tree_8");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_TREE_9 = registerConfiguredFeature("chorus_tree_9");
    /**
     * The selector key for the nine trees above; it takes REPlacedFeatures keys, not these
     * configured keys, as its entries.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> TREES_CHORUS = registerConfiguredFeature("trees_chorus");

    /**
     * Two large template trees and the selector that chooses between them.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> HUGE_CHORUS_TREE_1 = registerConfiguredFeature("huge_chorus_tree_1");
    public static final ResourceKey<ConfiguredFeature<?, ?>> HUGE_CHORUS_TREE_2 = registerConfiguredFeature("huge_chorus_tree_2");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TREES_HUGE_CHORUS = registerConfiguredFeature("trees_huge_chorus");

    /**
     * Seven blossom tree templates and the selector that picks among them.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_BLOSSOM_TREE_1 = registerConfiguredFeature("chorus_blossom_tree_1");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_BLOSSOM_TREE_2 = registerConfiguredFeature("chorus_blossom_tree_2");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_BLOSSOM_TREE_3 = registerConfiguredFeature("chorus_blossom_tree_3");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_BLOSSOM_TREE_4 = registerConfiguredFeature("chorus_blossom_tree_4");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_BLOSSOM_TREE_5 = registerConfiguredFeature("chorus_blossom_tree_5");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_BLOSSOM_TREE_6 = registerConfiguredFeature("chorus_blossom_tree_6");
    public static final ResourceKey<ConfiguredFeature<?, ?>> CHORUS_BLOSSOM_TREE_7 = registerConfiguredFeature("chorus_blossom_tree_7");
    public static final ResourceKey<ConfiguredFeature<?, ?>> TREES_CHORUS_BLOSSOM = registerConfiguredFeature("trees_chorus_blossom");

    /**
     * Both plants come entirely from their own REFeatures entries and get no settings here.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> WITHERED_CHORUS_PLANT = registerConfiguredFeature("withered_chorus_plant");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ROTTEN_CHORUS_PLANT = registerConfiguredFeature("rotten_chorus_plant");

    public static final ResourceKey<ConfiguredFeature<?, ?>> SMOOTH_END_STONE_BLOB = registerConfiguredFeature("smooth_end_stone_blob");

    /**
     * Ten mire variants plus the selector key; each variant reuses a spring template path that the
     * brine springs below also use.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_MUD_MIRE_1 = registerConfiguredFeature("end_mud_mire_1");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_MUD_MIRE_2 = registerConfiguredFeature("end_mud_mire_2");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_MUD_MIRE_3 = registerConfiguredFeature("end_mud_mire_3");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_MUD_MIRE_4 = registerConfiguredFeature("end_mud_mire_4");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_MUD_MIRE_5 = registerConfiguredFeature("end_mud_mire_5");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_MUD_MIRE_6 = registerConfiguredFeature("end_mud_mire_6");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_MUD_MIRE_7 = registerConfiguredFeature("end_mud_mire_7");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_MUD_MIRE_8 = registerConfiguredFeature("end_mud_mire_8");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_MUD_MIRE_9 = registerConfiguredFeature("end_mud_mire_9");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_MUD_MIRE_10 = registerConfiguredFeature("end_mud_mire_10");
    /**
     * The selector key for the mires above.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_MUD_MIRES = registerConfiguredFeature("end_mud_mires");

    /**
     * Ten brine spring variants plus the selector key, paired one to one with the mire variants.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_BRINE_SPRING_1 = registerConfiguredFeature("end_brine_spring_1");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_BRINE_SPRING_2 = registerConfiguredFeature("end_brine_spring_2");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_BRINE_SPRING_3 = registerConfiguredFeature("end_brine_spring_3");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_BRINE_SPRING_4 = registerConfiguredFeature("end_brine_spring_4");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_BRINE_SPRING_5 = registerConfiguredFeature("end_brine_spring_5");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_BRINE_SPRING_6 = registerConfiguredFeature("end_brine_spring_6");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_BRINE_SPRING_7 = registerConfiguredFeature("end_brine_spring_7");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_BRINE_SPRING_8 = registerConfiguredFeature("end_brine_spring_8");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_BRINE_SPRING_9 = registerConfiguredFeature("end_brine_spring_9");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_BRINE_SPRING_10 = registerConfiguredFeature("end_brine_spring_10");
    /**
     * The selector key for the brine springs.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_BRINE_SPRINGS = registerConfiguredFeature("end_brine_springs");

    /**
     * A second configuration of the chorus root feature and a column feature, both set up for the
     * corrupted ground.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> CORRUPTED_CHORUS_ROOT = registerConfiguredFeature("corrupted_chorus_root");
    public static final ResourceKey<ConfiguredFeature<?, ?>> END_BASALT_COLUMNS = registerConfiguredFeature("end_basalt_columns");

    /**
     * Corrupted-ground plant patches; all but the fortune flower go through simplePatch.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_CHORUS_SPROUT = registerConfiguredFeature("patch_chorus_sprout");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_CHORUS_STALK = registerConfiguredFeature("patch_chorus_stalk");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_LARGE_CHORUS_STALK = registerConfiguredFeature("patch_large_chorus_stalk");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_LARGE_CHORUS_CORAL = registerConfiguredFeature("patch_large_chorus_coral");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_FORTUNE_FLOWER = registerConfiguredFeature("patch_fortune_flower");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PURPUR_TWISTING_VINES = registerConfiguredFeature("purpur_twisting_vines");

    /**
     * Three hill templates and the selector that chooses between them.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> PURPUR_HILL_1 = registerConfiguredFeature("purpur_hill_1");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PURPUR_HILL_2 = registerConfiguredFeature("purpur_hill_2");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PURPUR_HILL_3 = registerConfiguredFeature("purpur_hill_3");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PURPUR_HILLS = registerConfiguredFeature("purpur_hills");


    /**
     * Grass patches that use an inline three-block ground list instead of one of the helper lists.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_END_GRASS_SPROUTS = registerConfiguredFeature("patch_end_grass_sprouts");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_END_GRASS = registerConfiguredFeature("patch_end_grass");
    public static final ResourceKey<ConfiguredFeature<?, ?>> PATCH_END_TALL_GRASS = registerConfiguredFeature("patch_end_tall_grass");

    /**
     * Pairs every key field above, each used exactly once, with a feature and its configuration by
     * passing pContext to FeatureUtils.m_254977_. Blocks and features are read here through get()
     * and not in field initializers, so REBlocks and REFeatures only have to resolve by the time
     * this method runs, not when the class loads. Selector configurations hold suppliers of
     * REPlacedFeatures keys, so those keys must carry the names used in the lambdas.
     */
    public static void bootstrapConfiguredFeatures(BootstapContext<ConfiguredFeature<?, ?>> pContext){

        // Seven chorus-forest plant patches built the same way: one plant block, the five blocks
        // from chorusForestGround as ground, and 12 as the tries argument of simplePatch.
        FeatureUtils.m_254977_(pContext, PATCH_CHORUS_TALL_GRASS, Feature.f_65763_,  simplePatch(REBlocks.YELLOW_CHORUS_GRASS.get(), chorusForestGround(), 12));
        FeatureUtils.m_254977_(pContext, PATCH_CHORUS_FERN_SPROUT, Feature.f_65763_, simplePatch(REBlocks.YELLOW_CHORUS_FERN_SPROUT.get(), chorusForestGround(), 12));
        FeatureUtils.m_254977_(pContext, PATCH_CHORUS_FERN, Feature.f_65763_, simplePatch(REBlocks.YELLOW_CHORUS_FERN.get(), chorusForestGround(), 12));
        FeatureUtils.m_254977_(pContext, PATCH_LARGE_CHORUS_FERN, Feature.f_65763_, simplePatch(REBlocks.LARGE_YELLOW_CHORUS_FERN.get(), chorusForestGround(), 12));
        FeatureUtils.m_254977_(pContext, PATCH_YELLOW_CHORUS_CORAL, Feature.f_65763_, simplePatch(REBlocks.YELLOW_CHORUS_CORAL.get(), chorusForestGround(), 12));
        FeatureUtils.m_254977_(pContext, PATCH_LARGE_YELLOW_CHORUS_CORAL, Feature.f_65763_, simplePatch(REBlocks.LARGE_YELLOW_CHORUS_CORAL.get(), chorusForestGround(), 12));
        FeatureUtils.m_254977_(pContext, PATCH_CHORUS_BUSH, Feature.f_65763_,     simplePatch(REBlocks.YELLOW_CHORUS_BUSH.get(), chorusForestGround(), 12));

        // Builds its RandomPatchConfiguration directly instead of through simplePatch, so no
        // ground list from this class applies. The arguments are 12 tries, a horizontal spread of
        // 7 and a vertical spread of 3. The inner ReplaceBlockConfiguration takes the
        // YELLOW_CHORUS_GRASS_BLOCK state as the target and the THINNED_YELLOW_CHORUS_GRASS_BLOCK
        // state as the replacement, both taken from m_49966_.
        FeatureUtils.m_254977_(pContext, PATCH_THINNED_CHORUS_GRASS_BLOCK, Feature.f_65763_, new RandomPatchConfiguration(12, 7, 3, PlacementUtils.m_206502_(Feature.f_159732_, new ReplaceBlockConfiguration(REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get().m_49966_(), REBlocks.THINNED_YELLOW_CHORUS_GRASS_BLOCK.get().m_49966_()))));

        // Passes FeatureConfiguration.f_67737_, so this file supplies no settings and the shape
        // depends entirely on REFeatures.SLATE_FORMATION.
        FeatureUtils.m_254977_(pContext, SLATE_FORMATION, REFeatures.SLATE_FORMATION.get(), FeatureConfiguration.f_67737_);
        // The first provider supplies the root block and the second the mouth block, each a
        // single-block provider from m_191382_. The tag list holds only CHORUS_PLANTABLE, while
        // the corrupted root further down lists two tags.
        FeatureUtils.m_254977_(pContext, YELLOW_CHORUS_ROOT, REFeatures.CHORUS_ROOT.get(), new ChorusRootFeatureConfiguration(BlockStateProvider.m_191382_(REBlocks.YELLOW_CHORUS_ROOT.get()), BlockStateProvider.m_191382_(REBlocks.YELLOW_CHORUS_ROOT_MOUTH.get()), List.of(RETags.Blocks.CHORUS_PLANTABLE)));

        // Sharing chorusForestGround means editing that helper changes these two patches and the
        // seven chorus plant patches above, nine patches in all.
        FeatureUtils.m_254977_(pContext, PATCH_END_GLOWSHROOMS, Feature.f_65763_, simplePatch(REBlocks.END_GLOWSHROOMS.get(), chorusForestGround(), 12));
        FeatureUtils.m_254977_(pContext, PATCH_END_LICHEN, Feature.f_65763_, simplePatch(REBlocks.END_LICHEN.get(), chorusForestGround(), 12));

        // Either.left selects the ResourceLocation side of the Either and takes the template path
        // under feature_presets/nbt_trees/chorus_tree. Every tree passes the same integer 4 and an
        // Optional holding a StructureProcessorList built from an empty ObjectArrayList, so the
        // Optional is present but carries no processors.
        FeatureUtils.m_254977_(pContext, CHORUS_TREE_1, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_trees/chorus_tree/chorus_tree_1")), 4, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        FeatureUtils.m_254977_(pContext, CHORUS_TREE_2, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_trees/chorus_tree/chorus_tree_2")), 4, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        FeatureUtils.m_254977_(pContext, CHORUS_TREE_3, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_trees/chorus_tree/chorus_tree_3")), 4, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        FeatureUtils.m_254977_(pContext, CHORUS_TREE_4, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_trees/chorus_tree/chorus_tree_4")), 4, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        FeatureUtils.m_254977_(pContext, CHORUS_TREE_5, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_trees/chorus_tree/chorus_tree_5")), 4, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        FeatureUtils.m_254977_(pContext, CHORUS_TREE_6, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_trees/chorus_tree/chorus_tree_6")), 4, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        // Tree 7 is one of the two entries weighted 0.15 in TREES_CHORUS, as is tree 9.
        FeatureUtils.m_254977_(pContext, CHORUS_TREE_7, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_trees/chorus_tree/chorus_tree_7")), 4, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        FeatureUtils.m_254977_(pContext, CHORUS_TREE_8, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_trees/chorus_tree/chorus_tree_8")), 4, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        // Tree 8 is not in the weighted list of TREES_CHORUS; it is passed as that configuration's
        // separate final supplier.
        FeatureUtils.m_254977_(pContext, CHORUS_TREE_9, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_trees/chorus_tree/chorus_tree_9")), 4, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        // The eight weighted entries add up to 0.9, six at 0.1 plus two at 0.15, and CHORUS_TREE_8
        // is passed on its own as the last argument. Each entry wraps its key in a lambda, so the
        // REPlacedFeatures field is read only when the supplier is called, not while this list is
        // being built.
        FeatureUtils.m_254977_(pContext, TREES_CHORUS, REFeatures.RANDOM_KEY_SELECTOR.get(), new RandomKeySelectorFeatureConfiguration(ObjectArrayList.of(
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.CHORUS_TREE_1, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.CHORUS_TREE_2, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.CHORUS_TREE_3, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.CHORUS_TREE_4, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.CHORUS_TREE_5, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.CHORUS_TREE_6, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.CHORUS_TREE_7, 0.15f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.CHORUS_TREE_9, 0.15f)
        ),() -> REPlacedFeatures.CHORUS_TREE_8));

        // Template paths sit under nbt_trees/huge_chorus_tree, with the same integer 4 and empty
        // processor list as the smaller trees.
        FeatureUtils.m_254977_(pContext, HUGE_CHORUS_TREE_1, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_trees/huge_chorus_tree/huge_chorus_tree_1")), 4, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        FeatureUtils.m_254977_(pContext, HUGE_CHORUS_TREE_2, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_trees/huge_chorus_tree/huge_chorus_tree_2")), 4, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        // The smallest selector here: a single entry weighted 0.5 for HUGE_CHORUS_TREE_1, with
        // HUGE_CHORUS_TREE_2 passed as the separate supplier.
        FeatureUtils.m_254977_(pContext, TREES_HUGE_CHORUS, REFeatures.RANDOM_KEY_SELECTOR.get(), new RandomKeySelectorFeatureConfiguration(ObjectArrayList.of(new WeightedPlacedFeatureKey(() -> REPlacedFeatures.HUGE_CHORUS_TREE_1, 0.5f)), () -> REPlacedFeatures.HUGE_CHORUS_TREE_2));

        // Seven blossom templates under nbt_trees/chorus_blossom_tree, configured just like the
        // chorus trees with 4 and no processors.
        FeatureUtils.m_254977_(pContext, CHORUS_BLOSSOM_TREE_1, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_trees/chorus_blossom_tree/chorus_blossom_tree_1")), 4, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        FeatureUtils.m_254977_(pContext, CHORUS_BLOSSOM_TREE_2, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_trees/chorus_blossom_tree/chorus_blossom_tree_2")), 4, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        FeatureUtils.m_254977_(pContext, CHORUS_BLOSSOM_TREE_3, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_trees/chorus_blossom_tree/chorus_blossom_tree_3")), 4, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        FeatureUtils.m_254977_(pContext, CHORUS_BLOSSOM_TREE_4, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_trees/chorus_blossom_tree/chorus_blossom_tree_4")), 4, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        FeatureUtils.m_254977_(pContext, CHORUS_BLOSSOM_TREE_5, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_trees/chorus_blossom_tree/chorus_blossom_tree_5")), 4, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        FeatureUtils.m_254977_(pContext, CHORUS_BLOSSOM_TREE_6, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_trees/chorus_blossom_tree/chorus_blossom_tree_6")), 4, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        FeatureUtils.m_254977_(pContext, CHORUS_BLOSSOM_TREE_7, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_trees/chorus_blossom_tree/chorus_blossom_tree_7")), 4, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        // Six entries at 0.14 add up to 0.84; CHORUS_BLOSSOM_TREE_7 is kept out of the list and
        // passed as the final supplier.
        FeatureUtils.m_254977_(pContext, TREES_CHORUS_BLOSSOM, REFeatures.RANDOM_KEY_SELECTOR.get(), new RandomKeySelectorFeatureConfiguration(ObjectArrayList.of(
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.CHORUS_BLOSSOM_TREE_1, 0.14f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.CHORUS_BLOSSOM_TREE_2, 0.14f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.CHORUS_BLOSSOM_TREE_3, 0.14f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.CHORUS_BLOSSOM_TREE_4, 0.14f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.CHORUS_BLOSSOM_TREE_5, 0.14f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.CHORUS_BLOSSOM_TREE_6, 0.14f)
        ),() -> REPlacedFeatures.CHORUS_BLOSSOM_TREE_7));

        // Both plants pass FeatureConfiguration.f_67737_, so any change to their shape belongs in
        // the REFeatures code, not here.
        FeatureUtils.m_254977_(pContext, WITHERED_CHORUS_PLANT, REFeatures.WITHERED_CHORUS_PLANT.get(), FeatureConfiguration.f_67737_);
        FeatureUtils.m_254977_(pContext, ROTTEN_CHORUS_PLANT, REFeatures.ROTTEN_CHORUS_PLANT.get(), FeatureConfiguration.f_67737_);

        // Arguments in order: the integer 4, the SMOOTH_END_STONE state, a two-entry state list
        // whose entries are both COBBLED_END_STONE, and a one-entry list holding the state of
        // vanilla Blocks.f_50259_. Every state comes from m_49966_.
        FeatureUtils.m_254977_(pContext, SMOOTH_END_STONE_BLOB, REFeatures.BLENDED_BLOB.get(), new BlendedBlobFeatureConfiguration(4, REBlocks.SMOOTH_END_STONE.get().m_49966_(), List.of(REBlocks.COBBLED_END_STONE.get().m_49966_(), REBlocks.COBBLED_END_STONE.get().m_49966_()), List.of(Blocks.f_50259_.m_49966_())));

        // The ten mires draw on three template families under nbt_features/springs: soil_spring 1
        // to 5, mud_spring 1 to 3 and sinter_spring 1 to 2. Each passes the integer 2 and a
        // processor list with one LiquidMudProcessor, and each configuration builds its own new
        // processor instance.
        FeatureUtils.m_254977_(pContext, END_MUD_MIRE_1, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/soil_spring_1")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new LiquidMudProcessor())))));
        FeatureUtils.m_254977_(pContext, END_MUD_MIRE_2, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/soil_spring_2")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new LiquidMudProcessor())))));
        FeatureUtils.m_254977_(pContext, END_MUD_MIRE_3, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/soil_spring_3")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new LiquidMudProcessor())))));
        FeatureUtils.m_254977_(pContext, END_MUD_MIRE_4, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/soil_spring_4")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new LiquidMudProcessor())))));
        FeatureUtils.m_254977_(pContext, END_MUD_MIRE_5, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/soil_spring_5")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new LiquidMudProcessor())))));
        // From variant 6 onward the paths switch to the mud_spring family and then, at 9, to the
        // sinter_spring family.
        FeatureUtils.m_254977_(pContext, END_MUD_MIRE_6, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/mud_spring_1")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new LiquidMudProcessor())))));
        FeatureUtils.m_254977_(pContext, END_MUD_MIRE_7, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/mud_spring_2")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new LiquidMudProcessor())))));
        FeatureUtils.m_254977_(pContext, END_MUD_MIRE_8, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/mud_spring_3")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new LiquidMudProcessor())))));
        FeatureUtils.m_254977_(pContext, END_MUD_MIRE_9, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/sinter_spring_1")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new LiquidMudProcessor())))));
        FeatureUtils.m_254977_(pContext, END_MUD_MIRE_10, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/sinter_spring_2")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new LiquidMudProcessor())))));

        // Nine entries at 0.1 add up to 0.9; END_MUD_MIRE_5, the last soil spring, is left out of
        // the list and passed as the separate final supplier.
        FeatureUtils.m_254977_(pContext, END_MUD_MIRES, REFeatures.RANDOM_KEY_SELECTOR.get(), new RandomKeySelectorFeatureConfiguration(ObjectArrayList.of(
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.END_MUD_MIRE_1, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.END_MUD_MIRE_2, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.END_MUD_MIRE_3, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.END_MUD_MIRE_4, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.END_MUD_MIRE_6, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.END_MUD_MIRE_7, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.END_MUD_MIRE_8, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.END_MUD_MIRE_9, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.END_MUD_MIRE_10, 0.1f)
        ),() -> REPlacedFeatures.END_MUD_MIRE_5));

        // Uses the same ten template paths, in the same order, as END_MUD_MIRE_1 to 10. The only
        // difference is EndBrineProcessor in place of LiquidMudProcessor, so editing a spring
        // template changes both a mire and a brine spring.
        FeatureUtils.m_254977_(pContext, END_BRINE_SPRING_1, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/soil_spring_1")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new EndBrineProcessor())))));
        FeatureUtils.m_254977_(pContext, END_BRINE_SPRING_2, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/soil_spring_2")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new EndBrineProcessor())))));
        FeatureUtils.m_254977_(pContext, END_BRINE_SPRING_3, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/soil_spring_3")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new EndBrineProcessor())))));
        FeatureUtils.m_254977_(pContext, END_BRINE_SPRING_4, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/soil_spring_4")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new EndBrineProcessor())))));
        FeatureUtils.m_254977_(pContext, END_BRINE_SPRING_5, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/soil_spring_5")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new EndBrineProcessor())))));
        FeatureUtils.m_254977_(pContext, END_BRINE_SPRING_6, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/mud_spring_1")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new EndBrineProcessor())))));
        FeatureUtils.m_254977_(pContext, END_BRINE_SPRING_7, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/mud_spring_2")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new EndBrineProcessor())))));
        FeatureUtils.m_254977_(pContext, END_BRINE_SPRING_8, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/mud_spring_3")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new EndBrineProcessor())))));
        FeatureUtils.m_254977_(pContext, END_BRINE_SPRING_9, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/sinter_spring_1")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new EndBrineProcessor())))));
        FeatureUtils.m_254977_(pContext, END_BRINE_SPRING_10, REFeatures.NBT_FEATURE.get(), new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/springs/sinter_spring_2")), 2, Optional.of(new StructureProcessorList(ObjectArrayList.of(new EndBrineProcessor())))));

        // Mirrors the mire selector: nine entries at 0.1 for a total of 0.9, with
        // END_BRINE_SPRING_5 passed separately. Keeping the two selectors in step keeps the two
        // spring sets matching.
        FeatureUtils.m_254977_(pContext, END_BRINE_SPRINGS, REFeatures.RANDOM_KEY_SELECTOR.get(), new RandomKeySelectorFeatureConfiguration(ObjectArrayList.of(
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.END_BRINE_SPRING_1, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.END_BRINE_SPRING_2, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.END_BRINE_SPRING_3, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.END_BRINE_SPRING_4, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.END_BRINE_SPRING_6, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.END_BRINE_SPRING_7, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.END_BRINE_SPRING_8, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.END_BRINE_SPRING_9, 0.1f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.END_BRINE_SPRING_10, 0.1f)
        ),() -> REPlacedFeatures.END_BRINE_SPRING_5));

        // Same feature as YELLOW_CHORUS_ROOT, but with corrupted root and mouth blocks and a
        // two-tag list of PURPUR_PLANTABLE and END_SOIL_PLANTABLE.
        FeatureUtils.m_254977_(pContext, CORRUPTED_CHORUS_ROOT, REFeatures.CHORUS_ROOT.get(), new ChorusRootFeatureConfiguration(BlockStateProvider.m_191382_(REBlocks.CORRUPTED_CHORUS_ROOT.get()), BlockStateProvider.m_191382_(REBlocks.CORRUPTED_CHORUS_ROOT_MOUTH.get()), List.of(RETags.Blocks.PURPUR_PLANTABLE, RETags.Blocks.END_SOIL_PLANTABLE)));

        // Like the other f_67737_ entries, takes no settings from this file.
        FeatureUtils.m_254977_(pContext, END_BASALT_COLUMNS, REFeatures.END_BASALT_COLUMNS.get(), FeatureConfiguration.f_67737_);

        // Four corrupted-ground patches that use the four blocks from corruptedWildsGround as
        // ground, with 12 tries each.
        FeatureUtils.m_254977_(pContext, PATCH_CHORUS_SPROUT, Feature.f_65763_,      simplePatch(REBlocks.CHORUS_SPROUT.get(), corruptedWildsGround(), 12));
        FeatureUtils.m_254977_(pContext, PATCH_CHORUS_STALK, Feature.f_65763_,       simplePatch(REBlocks.CHORUS_STALK.get(), corruptedWildsGround(), 12));
        FeatureUtils.m_254977_(pContext, PATCH_LARGE_CHORUS_STALK, Feature.f_65763_, simplePatch(REBlocks.LARGE_CHORUS_STALK.get(), corruptedWildsGround(), 12));
        FeatureUtils.m_254977_(pContext, PATCH_LARGE_CHORUS_CORAL, Feature.f_65763_, simplePatch(REBlocks.LARGE_CHORUS_CORAL.get(), corruptedWildsGround(), 12));
        // Uses its own REFeatures patch feature with f_67737_ instead of simplePatch, so it does
        // not use the corrupted ground list.
        FeatureUtils.m_254977_(pContext, PATCH_FORTUNE_FLOWER, REFeatures.FORTUNE_FLOWER_PATCH.get(), FeatureConfiguration.f_67737_);

        // TwistingVinesConfig takes a spread width, a spread height and a maximum height, all set
        // to 8 here.
        FeatureUtils.m_254977_(pContext, PURPUR_TWISTING_VINES, REFeatures.PURPUR_TWISTING_VINES.get(), new TwistingVinesConfig(8, 8, 8));

        // Hill templates sit under nbt_features/purpur_hill and pass the integer 5, higher than
        // the 4 of the trees, the 3 of the clusters and the 2 of the springs, with no processors.
        FeatureUtils.m_254977_(pContext, PURPUR_HILL_1, REFeatures.NBT_FEATURE.get(),  new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/purpur_hill/purpur_hill_1")), 5, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        FeatureUtils.m_254977_(pContext, PURPUR_HILL_2, REFeatures.NBT_FEATURE.get(),  new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/purpur_hill/purpur_hill_2")), 5, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        FeatureUtils.m_254977_(pContext, PURPUR_HILL_3, REFeatures.NBT_FEATURE.get(),  new NBTFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/purpur_hill/purpur_hill_3")), 5, Optional.of(new StructureProcessorList(ObjectArrayList.of()))));
        // Two entries at 0.33 add up to 0.66; PURPUR_HILL_3 is passed as the separate supplier.
        FeatureUtils.m_254977_(pContext, PURPUR_HILLS, REFeatures.RANDOM_KEY_SELECTOR.get(), new RandomKeySelectorFeatureConfiguration(ObjectArrayList.of(
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.PURPUR_HILL_1, 0.33f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.PURPUR_HILL_2, 0.33f)
                ),() -> REPlacedFeatures.PURPUR_HILL_3));

        // The ground list here, vanilla Blocks.f_50259_ plus SMOOTH_END_STONE and
        // COBBLED_END_STONE, is written inline and repeated on each of the three grass lines, so a
        // change has to be made on all three.
        FeatureUtils.m_254977_(pContext, PATCH_END_GRASS_SPROUTS, Feature.f_65763_, simplePatch(REBlocks.END_GRASS_SPROUTS.get(), List.of(Blocks.f_50259_, REBlocks.SMOOTH_END_STONE.get(), REBlocks.COBBLED_END_STONE.get()), 12));
        FeatureUtils.m_254977_(pContext, PATCH_END_GRASS, Feature.f_65763_, simplePatch(REBlocks.END_GRASS.get(), List.of(Blocks.f_50259_, REBlocks.SMOOTH_END_STONE.get(), REBlocks.COBBLED_END_STONE.get()), 12));
        FeatureUtils.m_254977_(pContext, PATCH_END_TALL_GRASS, Feature.f_65763_, simplePatch(REBlocks.END_TALL_GRASS.get(), List.of(Blocks.f_50259_, REBlocks.SMOOTH_END_STONE.get(), REBlocks.COBBLED_END_STONE.get()), 12));

        // Arguments in order: the template path under nbt_features/void_clusters, the integer 3,
        // an empty processor list, the floats 0.35 and 0.85, and the integers 3 and 7. The first
        // five clusters use the same numbers.
        FeatureUtils.m_254977_(pContext, VOID_CLUSTER_1, REFeatures.VOID_CLUSTER.get(), new VoidClusterFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/void_clusters/void_cluster_1")), 3, Optional.of(new StructureProcessorList(ObjectArrayList.of())), 0.35f, 0.85f, 3, 7));
        FeatureUtils.m_254977_(pContext, VOID_CLUSTER_2, REFeatures.VOID_CLUSTER.get(), new VoidClusterFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/void_clusters/void_cluster_2")), 3, Optional.of(new StructureProcessorList(ObjectArrayList.of())), 0.35f, 0.85f, 3, 7));
        FeatureUtils.m_254977_(pContext, VOID_CLUSTER_3, REFeatures.VOID_CLUSTER.get(), new VoidClusterFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/void_clusters/void_cluster_3")), 3, Optional.of(new StructureProcessorList(ObjectArrayList.of())), 0.35f, 0.85f, 3, 7));
        FeatureUtils.m_254977_(pContext, VOID_CLUSTER_4, REFeatures.VOID_CLUSTER.get(), new VoidClusterFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/void_clusters/void_cluster_4")), 3, Optional.of(new StructureProcessorList(ObjectArrayList.of())), 0.35f, 0.85f, 3, 7));
        FeatureUtils.m_254977_(pContext, VOID_CLUSTER_5, REFeatures.VOID_CLUSTER.get(), new VoidClusterFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/void_clusters/void_cluster_5")), 3, Optional.of(new StructureProcessorList(ObjectArrayList.of())), 0.35f, 0.85f, 3, 7));
        // Differs from clusters 1 to 5 only in its sixth number, 5 instead of 3; the other
        // settings are the same.
        FeatureUtils.m_254977_(pContext, VOID_CLUSTER_6, REFeatures.VOID_CLUSTER.get(), new VoidClusterFeatureConfiguration(Either.left(ResonantEnd.prefix("feature_presets/nbt_features/void_clusters/void_cluster_6")), 3, Optional.of(new StructureProcessorList(ObjectArrayList.of())), 0.35f, 0.85f, 5, 7));
        // Five entries at 0.16 add up to 0.80; VOID_CLUSTER_6, the one with the different sixth
        // number, is passed as the separate supplier.
        FeatureUtils.m_254977_(pContext, VOID_CLUSTERS, REFeatures.RANDOM_KEY_SELECTOR.get(), new RandomKeySelectorFeatureConfiguration(ObjectArrayList.of(
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.VOID_CLUSTER_1, 0.16f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.VOID_CLUSTER_2, 0.16f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.VOID_CLUSTER_3, 0.16f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.VOID_CLUSTER_4, 0.16f),
                new WeightedPlacedFeatureKey(() -> REPlacedFeatures.VOID_CLUSTER_5, 0.16f)),() -> REPlacedFeatures.VOID_CLUSTER_6));

        // Passes the VOID block state, the five replaceable states from
        // corruptedWildsLiquidReplaceable, then 0.35f, the integers 3, 2 and 3, and 0.6f.
        FeatureUtils.m_254977_(pContext, VOID_POND, REFeatures.VOID_POND.get(), new VoidPondFeatureConfiguration(REBlocks.VOID.get().m_49966_(), corruptedWildsLiquidReplaceable(), 0.35f, 3, 2,3, 0.6f));

    }
    /**
     * Returns BlockState values, not Blocks, to match the pond configuration, and has VOID_POND as
     * its only caller. It holds the three blocks of corruptedWildsGround except the vanilla one,
     * which it still includes, plus END_SOIL_BLOCK, five states in all. List.of gives an
     * unmodifiable list that rejects null, so every block here must resolve.
     */
    private static List<BlockState> corruptedWildsLiquidReplaceable(){
        return List.of(REBlocks.END_DIRT.get().m_49966_(), REBlocks.HEAVILY_DIRTY_END_STONE.get().m_49966_(), REBlocks.DIRTY_END_STONE.get().m_49966_(), Blocks.f_50259_.m_49966_(), REBlocks.END_SOIL_BLOCK.get().m_49966_());
    }

    /**
     * Builds a new unmodifiable list of five ground blocks on each call, used by the nine
     * chorus-forest patches. Because List.of rejects null elements, each REBlocks entry must have
     * resolved by the time bootstrapConfiguredFeatures calls this.
     */
    private static List<Block> chorusForestGround(){
        return List.of(REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get(), REBlocks.SMOOTH_END_STONE.get(), REBlocks.SLIGHTLY_GRASSY_END_STONE.get(), REBlocks.GRASSY_COBBLED_END_STONE.get(), REBlocks.GRASSY_END_STONE.get());
    }

    /**
     * Builds a four-block unmodifiable list, three REBlocks entries plus vanilla Blocks.f_50259_,
     * used as ground by the sprout, stalk, large stalk and large coral patches.
     */
    private static List<Block> corruptedWildsGround(){
        return List.of(REBlocks.END_DIRT.get(), REBlocks.HEAVILY_DIRTY_END_STONE.get(), REBlocks.DIRTY_END_STONE.get(), Blocks.f_50259_);
    }

    /**
     * Wraps the plant in a single-block provider from m_191382_ inside a SimpleBlockConfiguration,
     * then passes it to FeatureUtils.m_206480_ with Feature.f_65741_, the ground list and the
     * tries count. Every caller passes 12 for tries and pairs the returned configuration with
     * Feature.f_65763_.
     */
    private static RandomPatchConfiguration simplePatch(Block plant, List<Block> ground, int tries){
        return FeatureUtils.m_206480_(Feature.f_65741_, new SimpleBlockConfiguration(BlockStateProvider.m_191382_(plant)), ground, tries);
    }



    /**
     * Runs from each static field initializer during class initialization. It adds the mod
     * namespace through ResonantEnd.prefix, so callers pass only a bare path such as "void_pond".
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> registerConfiguredFeature(String configFeatureName){
        return registerConfiguredFeature(ResonantEnd.prefix(configFeatureName));
    }

    /**
     * Returns the key that ResourceKey.m_135785_ builds from Registries.f_256911_ and the
     * location. This class keeps no list of the keys, so each static field is the only handle this
     * code has on its key.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> registerConfiguredFeature(ResourceLocation configFeatureRL){
        return ResourceKey.m_135785_(Registries.f_256911_, configFeatureRL);
    }
}
