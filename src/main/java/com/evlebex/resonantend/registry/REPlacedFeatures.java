/*
 * Declares resource keys for this mod's placed features, then binds each key to a configured
 * feature and a list of placement modifiers while registries are being bootstrapped. The key
 * constants are created when the class initializes: every field calls the String overload of
 * registerPlacedFeature, which runs the name through ResonantEnd.prefix and builds a ResourceKey
 * under Registries.f_256988_. bootstrapPlacedFeatures reads a holder for each matching
 * REConfiguredFeatures key from its context. It then hands each key, holder and modifier list to
 * PlacementUtils. Modifier lists come either from vanilla filter and count classes or from
 * PlacementUtil helpers fed a BoundingBox and two ints. The public keys are the shared state that
 * other code uses to name these entries.
 */
package com.evlebex.resonantend.registry;

import com.evlebex.resonantend.ResonantEnd;
import com.evlebex.resonantend.util.PlacementUtil;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountOnEveryLayerPlacement;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.NoiseThresholdCountPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

/**
 * Holds only static members: public key constants and two entry points. One entry point fills the
 * registry from a bootstrap context, and the other has an empty body.
 */
public class REPlacedFeatures {
    /**
     * Each key is computed once, at class initialization, from its literal path. It names an entry
     * but carries no feature until bootstrapPlacedFeatures registers a value under it. Two fields
     * with the same string would yield equal keys, so every path in this list is distinct and has
     * to stay distinct when entries are added.
     */
    public static final ResourceKey<PlacedFeature> PATCH_CHORUS_TALL_GRASS = registerPlacedFeature("patch_chorus_tall_grass");
    public static final ResourceKey<PlacedFeature> PATCH_CHORUS_FERN_SPROUT = registerPlacedFeature("patch_chorus_fern_sprout");
    public static final ResourceKey<PlacedFeature> PATCH_CHORUS_FERN = registerPlacedFeature("patch_chorus_fern");
    /**
     * Paired inside bootstrapPlacedFeatures with the holder for
     * REConfiguredFeatures.PATCH_THINNED_CHORUS_GRASS_BLOCK, whose name differs from this key's.
     * That pairing is written out by hand, not derived from the names.
     */
    public static final ResourceKey<PlacedFeature> PATCH_THINNED_CHORUS_GRASS = registerPlacedFeature("patch_thinned_chorus_grass");
    public static final ResourceKey<PlacedFeature> PATCH_LARGE_CHORUS_FERN = registerPlacedFeature("patch_large_chorus_fern");
    public static final ResourceKey<PlacedFeature> PATCH_YELLOW_CHORUS_CORAL = registerPlacedFeature("patch_yellow_chorus_coral");
    public static final ResourceKey<PlacedFeature> PATCH_LARGE_YELLOW_CHORUS_CORAL = registerPlacedFeature("patch_large_yellow_chorus_coral");
    public static final ResourceKey<PlacedFeature> PATCH_CHORUS_BUSH = registerPlacedFeature("patch_chorus_bush");
    public static final ResourceKey<PlacedFeature> SLATE_FORMATION = registerPlacedFeature("slate_formation");
    public static final ResourceKey<PlacedFeature> YELLOW_CHORUS_ROOT = registerPlacedFeature("yellow_chorus_root");
    public static final ResourceKey<PlacedFeature> PATCH_END_GLOWSHROOMS = registerPlacedFeature("patch_end_glowshrooms");
    public static final ResourceKey<PlacedFeature> PATCH_END_LICHEN = registerPlacedFeature("patch_end_lichen");
    //Chorus Trees
    public static final ResourceKey<PlacedFeature> CHORUS_TREE_1 = registerPlacedFeature("chorus_tree_1");
    /**
     * Each numbered chorus tree has its own key because each one is placed through
     * PlacementUtil.nbtTreePlacementChorus with its own BoundingBox and pair of ints.
     */
    public static final ResourceKey<PlacedFeature> CHORUS_TREE_2 = registerPlacedFeature("chorus_tree_2");
    public static final ResourceKey<PlacedFeature> CHORUS_TREE_3 = registerPlacedFeature("chorus_tree_3");
    public static final ResourceKey<PlacedFeature> CHORUS_TREE_4 = registerPlacedFeature("chorus_tree_4");
    public static final ResourceKey<PlacedFeature> CHORUS_TREE_5 = registerPlacedFeature("chorus_tree_5");
    public static final ResourceKey<PlacedFeature> CHORUS_TREE_6 = registerPlacedFeature("chorus_tree_6");
    public static final ResourceKey<PlacedFeature> CHORUS_TREE_7 = registerPlacedFeature("chorus_tree_7");
    public static final ResourceKey<PlacedFeature> CHORUS_TREE_8 = registerPlacedFeature("chorus_tree_8");
    public static final ResourceKey<PlacedFeature> CHORUS_TREE_9 = registerPlacedFeature("chorus_tree_9");

    /**
     * A separate entry from the numbered trees, registered with a one-modifier list instead of a
     * bounding-box helper.
     */
    public static final ResourceKey<PlacedFeature> TREES_CHORUS = registerPlacedFeature("trees_chorus");

    /**
     * The two huge trees use the same helper as the small chorus trees, but their boxes reach up
     * to Y 24 instead of 9.
     */
    public static final ResourceKey<PlacedFeature> HUGE_CHORUS_TREE_1 = registerPlacedFeature("huge_chorus_tree_1");
    public static final ResourceKey<PlacedFeature> HUGE_CHORUS_TREE_2 = registerPlacedFeature("huge_chorus_tree_2");

    public static final ResourceKey<PlacedFeature> TREES_HUGE_CHORUS = registerPlacedFeature("trees_huge_chorus");

    //Corrupted Wilds
    public static final ResourceKey<PlacedFeature> CHORUS_BLOSSOM_TREE_1 = registerPlacedFeature("chorus_blossom_tree_1");
    /**
     * The seven blossom trees are placed through PlacementUtil.corruptedWilds, the same helper the
     * purpur hills and void clusters use.
     */
    public static final ResourceKey<PlacedFeature> CHORUS_BLOSSOM_TREE_2 = registerPlacedFeature("chorus_blossom_tree_2");
    public static final ResourceKey<PlacedFeature> CHORUS_BLOSSOM_TREE_3 = registerPlacedFeature("chorus_blossom_tree_3");
    public static final ResourceKey<PlacedFeature> CHORUS_BLOSSOM_TREE_4 = registerPlacedFeature("chorus_blossom_tree_4");
    public static final ResourceKey<PlacedFeature> CHORUS_BLOSSOM_TREE_5 = registerPlacedFeature("chorus_blossom_tree_5");
    public static final ResourceKey<PlacedFeature> CHORUS_BLOSSOM_TREE_6 = registerPlacedFeature("chorus_blossom_tree_6");
    public static final ResourceKey<PlacedFeature> CHORUS_BLOSSOM_TREE_7 = registerPlacedFeature("chorus_blossom_tree_7");

    /**
     * The registered path is "trees_huge_chorus_blossom", which is not the field name in lower
     * case. Anything that looks this entry up by path has to use that string.
     */
    public static final ResourceKey<PlacedFeature> TREES_CHORUS_BLOSSOM = registerPlacedFeature("trees_huge_chorus_blossom");

    /**
     * Withered and rotten plants share one modifier shape and differ only in their RarityFilter
     * values, 10 and 48.
     */
    public static final ResourceKey<PlacedFeature> WITHERED_CHORUS_PLANT = registerPlacedFeature("withered_chorus_plant");
    public static final ResourceKey<PlacedFeature> ROTTEN_CHORUS_PLANT = registerPlacedFeature("rotten_chorus_plant");

    public static final ResourceKey<PlacedFeature> SMOOTH_END_STONE_BLOB = registerPlacedFeature("smooth_end_stone_blob");

    //END MUD MIRE
    public static final ResourceKey<PlacedFeature> END_MUD_MIRE_1 = registerPlacedFeature("end_mud_mire_1");
    /**
     * Of the ten mire variants, mires 1, 2 and 6 get an identical box and ints, so those three
     * differ only in the configured feature behind them.
     */
    public static final ResourceKey<PlacedFeature> END_MUD_MIRE_2 = registerPlacedFeature("end_mud_mire_2");
    public static final ResourceKey<PlacedFeature> END_MUD_MIRE_3 = registerPlacedFeature("end_mud_mire_3");
    public static final ResourceKey<PlacedFeature> END_MUD_MIRE_4 = registerPlacedFeature("end_mud_mire_4");
    public static final ResourceKey<PlacedFeature> END_MUD_MIRE_5 = registerPlacedFeature("end_mud_mire_5");
    public static final ResourceKey<PlacedFeature> END_MUD_MIRE_6 = registerPlacedFeature("end_mud_mire_6");
    public static final ResourceKey<PlacedFeature> END_MUD_MIRE_7 = registerPlacedFeature("end_mud_mire_7");
    public static final ResourceKey<PlacedFeature> END_MUD_MIRE_8 = registerPlacedFeature("end_mud_mire_8");
    public static final ResourceKey<PlacedFeature> END_MUD_MIRE_9 = registerPlacedFeature("end_mud_mire_9");
    public static final ResourceKey<PlacedFeature> END_MUD_MIRE_10 = registerPlacedFeature("end_mud_mire_10");
    /**
     * Registered later with a single modifier from PlacementUtils.m_195364_ and no PlacementUtil
     * helper.
     */
    public static final ResourceKey<PlacedFeature> END_MUD_MIRES = registerPlacedFeature("end_mud_mires");

    //END BRINE SPRING
    public static final ResourceKey<PlacedFeature> END_BRINE_SPRING_1 = registerPlacedFeature("end_brine_spring_1");
    /**
     * The ten spring keys mirror the mire keys one for one. bootstrapPlacedFeatures places each
     * spring with exactly the same helper, box and ints as the mire with the same number.
     */
    public static final ResourceKey<PlacedFeature> END_BRINE_SPRING_2 = registerPlacedFeature("end_brine_spring_2");
    public static final ResourceKey<PlacedFeature> END_BRINE_SPRING_3 = registerPlacedFeature("end_brine_spring_3");
    public static final ResourceKey<PlacedFeature> END_BRINE_SPRING_4 = registerPlacedFeature("end_brine_spring_4");
    public static final ResourceKey<PlacedFeature> END_BRINE_SPRING_5 = registerPlacedFeature("end_brine_spring_5");
    public static final ResourceKey<PlacedFeature> END_BRINE_SPRING_6 = registerPlacedFeature("end_brine_spring_6");
    public static final ResourceKey<PlacedFeature> END_BRINE_SPRING_7 = registerPlacedFeature("end_brine_spring_7");
    public static final ResourceKey<PlacedFeature> END_BRINE_SPRING_8 = registerPlacedFeature("end_brine_spring_8");
    public static final ResourceKey<PlacedFeature> END_BRINE_SPRING_9 = registerPlacedFeature("end_brine_spring_9");
    public static final ResourceKey<PlacedFeature> END_BRINE_SPRING_10 = registerPlacedFeature("end_brine_spring_10");
    public static final ResourceKey<PlacedFeature> END_BRINE_SPRINGS = registerPlacedFeature("end_brine_springs");

    /**
     * Shares its modifier shape with YELLOW_CHORUS_ROOT: RarityFilter 4 and 2 tries per layer.
     */
    public static final ResourceKey<PlacedFeature> CORRUPTED_CHORUS_ROOT = registerPlacedFeature("corrupted_chorus_root");

    /**
     * Placed with a RarityFilter of 8 and 2 tries per layer, making it one of the sparser entries
     * here.
     */
    public static final ResourceKey<PlacedFeature> END_BASALT_COLUMNS = registerPlacedFeature("end_basalt_columns");


    /**
     * These sprout, stalk and coral patches reuse the two list shapes of the chorus grass patches:
     * a noise-driven count for the sprout, and RarityFilter 2 for the rest.
     */
    public static final ResourceKey<PlacedFeature> PATCH_CHORUS_SPROUT = registerPlacedFeature("patch_chorus_sprout");
    public static final ResourceKey<PlacedFeature> PATCH_CHORUS_STALK = registerPlacedFeature("patch_chorus_stalk");
    public static final ResourceKey<PlacedFeature> PATCH_LARGE_CHORUS_STALK = registerPlacedFeature("patch_large_chorus_stalk");
    public static final ResourceKey<PlacedFeature> PATCH_LARGE_CHORUS_CORAL = registerPlacedFeature("patch_large_chorus_coral");

    public static final ResourceKey<PlacedFeature> PATCH_FORTUNE_FLOWER = registerPlacedFeature("patch_fortune_flower");
    /**
     * The only key registered through the PlacementUtils overload that takes modifiers as separate
     * arguments rather than a List.
     */
    public static final ResourceKey<PlacedFeature> PURPUR_TWISTING_VINES = registerPlacedFeature("purpur_twisting_vines");

    //Purpur Kinda but corrupted wilds
    public static final ResourceKey<PlacedFeature> PURPUR_HILL_1 = registerPlacedFeature("purpur_hill_1");
    /**
     * Hill boxes all start at the origin and top out at Y 9.
     */
    public static final ResourceKey<PlacedFeature> PURPUR_HILL_2 = registerPlacedFeature("purpur_hill_2");
    public static final ResourceKey<PlacedFeature> PURPUR_HILL_3 = registerPlacedFeature("purpur_hill_3");

    /**
     * Aggregate entry, registered with the same single-modifier list as the mire, spring and
     * blossom aggregates.
     */
    public static final ResourceKey<PlacedFeature> PURPUR_HILLS = registerPlacedFeature("purpur_hills");

    /**
     * The End grass trio copies the chorus grass arrangement: noise-driven sprouts, then grass and
     * tall grass at RarityFilter 2.
     */
    public static final ResourceKey<PlacedFeature> PATCH_END_GRASS_SPROUTS = registerPlacedFeature("patch_end_grass_sprouts");
    public static final ResourceKey<PlacedFeature> PATCH_END_GRASS = registerPlacedFeature("patch_end_grass");
    public static final ResourceKey<PlacedFeature> PATCH_END_TALL_GRASS = registerPlacedFeature("patch_end_tall_grass");
    //Void cluster
    public static final ResourceKey<PlacedFeature> VOID_CLUSTER_1 = registerPlacedFeature("void_cluster_1");
    /**
     * Cluster boxes all start at the origin and reach Y 9, like the hills.
     */
    public static final ResourceKey<PlacedFeature> VOID_CLUSTER_2 = registerPlacedFeature("void_cluster_2");
    public static final ResourceKey<PlacedFeature> VOID_CLUSTER_3 = registerPlacedFeature("void_cluster_3");
    public static final ResourceKey<PlacedFeature> VOID_CLUSTER_4 = registerPlacedFeature("void_cluster_4");
    public static final ResourceKey<PlacedFeature> VOID_CLUSTER_5 = registerPlacedFeature("void_cluster_5");
    public static final ResourceKey<PlacedFeature> VOID_CLUSTER_6 = registerPlacedFeature("void_cluster_6");

    /**
     * The only aggregate whose list starts with a RarityFilter and whose modifier from
     * PlacementUtils.m_195364_ has 2 as its third argument.
     */
    public static final ResourceKey<PlacedFeature> VOID_CLUSTERS = registerPlacedFeature("void_clusters");
    /**
     * Registered last, with RarityFilter 3, InSquarePlacement, the PlacementUtils.f_195354_
     * constant and BiomeFilter. On average one chunk in three is considered, and the spot must lie
     * in a biome that lists this feature.
     */
    public static final ResourceKey<PlacedFeature> VOID_POND = registerPlacedFeature("void_pond");
    /**
     * Needs the bootstrap context for placed features. The same pContext supplies the
     * configured-feature lookup and also receives every registration. All holders are fetched up
     * front, and each is used exactly once further down, for the placed key of the same theme.
     */
    public static void bootstrapPlacedFeatures(BootstapContext<PlacedFeature> pContext) {
        // Lookup for configured features, taken from the context under Registries.f_256911_; every
        // holder below comes from it.
        HolderGetter<ConfiguredFeature<?, ?>> CONFIGURED = pContext.m_255420_(Registries.f_256911_);

        // Each holder is requested with the REConfiguredFeatures key of the same name, apart from
        // the thinned grass one. Renaming a configured key means updating its line here.
        Holder<ConfiguredFeature<?, ?>> chorusTallGrass = CONFIGURED.m_255043_(REConfiguredFeatures.PATCH_CHORUS_TALL_GRASS);
        Holder<ConfiguredFeature<?, ?>> chorusFernSprout = CONFIGURED.m_255043_(REConfiguredFeatures.PATCH_CHORUS_FERN_SPROUT);
        Holder<ConfiguredFeature<?, ?>> chorusFern = CONFIGURED.m_255043_(REConfiguredFeatures.PATCH_CHORUS_FERN);
        Holder<ConfiguredFeature<?, ?>> thinnedChorusGrass = CONFIGURED.m_255043_(REConfiguredFeatures.PATCH_THINNED_CHORUS_GRASS_BLOCK);
        Holder<ConfiguredFeature<?, ?>> largeChorusFern = CONFIGURED.m_255043_(REConfiguredFeatures.PATCH_LARGE_CHORUS_FERN);
        Holder<ConfiguredFeature<?, ?>> yellowChorusCoral = CONFIGURED.m_255043_(REConfiguredFeatures.PATCH_YELLOW_CHORUS_CORAL);
        Holder<ConfiguredFeature<?, ?>> largeYellowChorusCoral = CONFIGURED.m_255043_(REConfiguredFeatures.PATCH_LARGE_YELLOW_CHORUS_CORAL);
        Holder<ConfiguredFeature<?, ?>> chorusBush = CONFIGURED.m_255043_(REConfiguredFeatures.PATCH_CHORUS_BUSH);
        // Placed later with RarityFilter 3, 3 tries per layer and BiomeFilter.
        Holder<ConfiguredFeature<?, ?>> slateFormation = CONFIGURED.m_255043_(REConfiguredFeatures.SLATE_FORMATION);
        Holder<ConfiguredFeature<?, ?>> yellowChorusRoot = CONFIGURED.m_255043_(REConfiguredFeatures.YELLOW_CHORUS_ROOT);
        Holder<ConfiguredFeature<?, ?>> patchEndGlowshrooms = CONFIGURED.m_255043_(REConfiguredFeatures.PATCH_END_GLOWSHROOMS);
        Holder<ConfiguredFeature<?, ?>> patchEndLichen = CONFIGURED.m_255043_(REConfiguredFeatures.PATCH_END_LICHEN);

        //chorus trees
        Holder<ConfiguredFeature<?, ?>> chorusTree1 = CONFIGURED.m_255043_(REConfiguredFeatures.CHORUS_TREE_1);
        // The nine numbered tree holders line up one to one with CHORUS_TREE_1 to CHORUS_TREE_9.
        Holder<ConfiguredFeature<?, ?>> chorusTree2 = CONFIGURED.m_255043_(REConfiguredFeatures.CHORUS_TREE_2);
        Holder<ConfiguredFeature<?, ?>> chorusTree3 = CONFIGURED.m_255043_(REConfiguredFeatures.CHORUS_TREE_3);
        Holder<ConfiguredFeature<?, ?>> chorusTree4 = CONFIGURED.m_255043_(REConfiguredFeatures.CHORUS_TREE_4);
        Holder<ConfiguredFeature<?, ?>> chorusTree5 = CONFIGURED.m_255043_(REConfiguredFeatures.CHORUS_TREE_5);
        Holder<ConfiguredFeature<?, ?>> chorusTree6 = CONFIGURED.m_255043_(REConfiguredFeatures.CHORUS_TREE_6);
        Holder<ConfiguredFeature<?, ?>> chorusTree7 = CONFIGURED.m_255043_(REConfiguredFeatures.CHORUS_TREE_7);
        Holder<ConfiguredFeature<?, ?>> chorusTree8 = CONFIGURED.m_255043_(REConfiguredFeatures.CHORUS_TREE_8);
        Holder<ConfiguredFeature<?, ?>> chorusTree9 = CONFIGURED.m_255043_(REConfiguredFeatures.CHORUS_TREE_9);

        // treesChorus, treesHugeChorus and treesChorusBlossom are configured features separate
        // from the numbered trees. Each gets its own placed key with a short list further down.
        Holder<ConfiguredFeature<?, ?>> treesChorus = CONFIGURED.m_255043_(REConfiguredFeatures.TREES_CHORUS);

        // Both huge tree holders are later paired with boxes that reach Y 24.
        Holder<ConfiguredFeature<?, ?>> hugeChorusTree1 = CONFIGURED.m_255043_(REConfiguredFeatures.HUGE_CHORUS_TREE_1);
        Holder<ConfiguredFeature<?, ?>> hugeChorusTree2 = CONFIGURED.m_255043_(REConfiguredFeatures.HUGE_CHORUS_TREE_2);

        Holder<ConfiguredFeature<?, ?>> treesHugeChorus = CONFIGURED.m_255043_(REConfiguredFeatures.TREES_HUGE_CHORUS);

        //corrupted wilds
        Holder<ConfiguredFeature<?, ?>> chorusBlossomTree1 = CONFIGURED.m_255043_(REConfiguredFeatures.CHORUS_BLOSSOM_TREE_1);
        // The seven blossom holders are later placed through PlacementUtil.corruptedWilds rather
        // than the chorus-tree helper.
        Holder<ConfiguredFeature<?, ?>> chorusBlossomTree2 = CONFIGURED.m_255043_(REConfiguredFeatures.CHORUS_BLOSSOM_TREE_2);
        Holder<ConfiguredFeature<?, ?>> chorusBlossomTree3 = CONFIGURED.m_255043_(REConfiguredFeatures.CHORUS_BLOSSOM_TREE_3);
        Holder<ConfiguredFeature<?, ?>> chorusBlossomTree4 = CONFIGURED.m_255043_(REConfiguredFeatures.CHORUS_BLOSSOM_TREE_4);
        Holder<ConfiguredFeature<?, ?>> chorusBlossomTree5 = CONFIGURED.m_255043_(REConfiguredFeatures.CHORUS_BLOSSOM_TREE_5);
        Holder<ConfiguredFeature<?, ?>> chorusBlossomTree6 = CONFIGURED.m_255043_(REConfiguredFeatures.CHORUS_BLOSSOM_TREE_6);
        Holder<ConfiguredFeature<?, ?>> chorusBlossomTree7 = CONFIGURED.m_255043_(REConfiguredFeatures.CHORUS_BLOSSOM_TREE_7);

        Holder<ConfiguredFeature<?, ?>> treesChorusBlossom = CONFIGURED.m_255043_(REConfiguredFeatures.TREES_CHORUS_BLOSSOM);

        // Both plant holders get the same list shape below, differing only in rarity.
        Holder<ConfiguredFeature<?, ?>> witheredChorusPlant = CONFIGURED.m_255043_(REConfiguredFeatures.WITHERED_CHORUS_PLANT);
        Holder<ConfiguredFeature<?, ?>> rottenChorusPlant = CONFIGURED.m_255043_(REConfiguredFeatures.ROTTEN_CHORUS_PLANT);

        Holder<ConfiguredFeature<?, ?>> smoothEndStoneBlob = CONFIGURED.m_255043_(REConfiguredFeatures.SMOOTH_END_STONE_BLOB);

        //End Mud Mire
        Holder<ConfiguredFeature<?, ?>> endMudMire1 = CONFIGURED.m_255043_(REConfiguredFeatures.END_MUD_MIRE_1);
        // The mire holders are placed with boxes that start at the origin.
        Holder<ConfiguredFeature<?, ?>> endMudMire2 = CONFIGURED.m_255043_(REConfiguredFeatures.END_MUD_MIRE_2);
        Holder<ConfiguredFeature<?, ?>> endMudMire3 = CONFIGURED.m_255043_(REConfiguredFeatures.END_MUD_MIRE_3);
        Holder<ConfiguredFeature<?, ?>> endMudMire4 = CONFIGURED.m_255043_(REConfiguredFeatures.END_MUD_MIRE_4);
        Holder<ConfiguredFeature<?, ?>> endMudMire5 = CONFIGURED.m_255043_(REConfiguredFeatures.END_MUD_MIRE_5);
        Holder<ConfiguredFeature<?, ?>> endMudMire6 = CONFIGURED.m_255043_(REConfiguredFeatures.END_MUD_MIRE_6);
        Holder<ConfiguredFeature<?, ?>> endMudMire7 = CONFIGURED.m_255043_(REConfiguredFeatures.END_MUD_MIRE_7);
        Holder<ConfiguredFeature<?, ?>> endMudMire8 = CONFIGURED.m_255043_(REConfiguredFeatures.END_MUD_MIRE_8);
        Holder<ConfiguredFeature<?, ?>> endMudMire9 = CONFIGURED.m_255043_(REConfiguredFeatures.END_MUD_MIRE_9);
        Holder<ConfiguredFeature<?, ?>> endMudMire10 = CONFIGURED.m_255043_(REConfiguredFeatures.END_MUD_MIRE_10);

        // Aggregate mire holder, placed later with a single PlacementUtils.m_195364_ modifier
        // rather than a bounding-box helper.
        Holder<ConfiguredFeature<?, ?>> endMudMires = CONFIGURED.m_255043_(REConfiguredFeatures.END_MUD_MIRES);

        //End Brine Spring
        Holder<ConfiguredFeature<?, ?>> endBrineSpring1 = CONFIGURED.m_255043_(REConfiguredFeatures.END_BRINE_SPRING_1);
        // The spring holders are later paired with PlacementUtil.endMudMire and the mire boxes.
        Holder<ConfiguredFeature<?, ?>> endBrineSpring2 = CONFIGURED.m_255043_(REConfiguredFeatures.END_BRINE_SPRING_2);
        Holder<ConfiguredFeature<?, ?>> endBrineSpring3 = CONFIGURED.m_255043_(REConfiguredFeatures.END_BRINE_SPRING_3);
        Holder<ConfiguredFeature<?, ?>> endBrineSpring4 = CONFIGURED.m_255043_(REConfiguredFeatures.END_BRINE_SPRING_4);
        Holder<ConfiguredFeature<?, ?>> endBrineSpring5 = CONFIGURED.m_255043_(REConfiguredFeatures.END_BRINE_SPRING_5);
        Holder<ConfiguredFeature<?, ?>> endBrineSpring6 = CONFIGURED.m_255043_(REConfiguredFeatures.END_BRINE_SPRING_6);
        Holder<ConfiguredFeature<?, ?>> endBrineSpring7 = CONFIGURED.m_255043_(REConfiguredFeatures.END_BRINE_SPRING_7);
        Holder<ConfiguredFeature<?, ?>> endBrineSpring8 = CONFIGURED.m_255043_(REConfiguredFeatures.END_BRINE_SPRING_8);
        Holder<ConfiguredFeature<?, ?>> endBrineSpring9 = CONFIGURED.m_255043_(REConfiguredFeatures.END_BRINE_SPRING_9);
        Holder<ConfiguredFeature<?, ?>> endBrineSpring10 = CONFIGURED.m_255043_(REConfiguredFeatures.END_BRINE_SPRING_10);

        // Aggregate spring holder, placed with the same single-modifier list as the mire
        // aggregate.
        Holder<ConfiguredFeature<?, ?>> endBrineSprings = CONFIGURED.m_255043_(REConfiguredFeatures.END_BRINE_SPRINGS);
        Holder<ConfiguredFeature<?, ?>> corruptedChorusRoot = CONFIGURED.m_255043_(REConfiguredFeatures.CORRUPTED_CHORUS_ROOT);

        // Paired later with RarityFilter 8, 2 tries per layer and BiomeFilter.
        Holder<ConfiguredFeature<?, ?>> endBasaltColumns = CONFIGURED.m_255043_(REConfiguredFeatures.END_BASALT_COLUMNS);

        // These four patch holders feed the sprout, stalk and coral keys, which reuse the chorus
        // grass list shapes.
        Holder<ConfiguredFeature<?, ?>> chorusSprout = CONFIGURED.m_255043_(REConfiguredFeatures.PATCH_CHORUS_SPROUT);
        Holder<ConfiguredFeature<?, ?>> chorusStalk = CONFIGURED.m_255043_(REConfiguredFeatures.PATCH_CHORUS_STALK);
        Holder<ConfiguredFeature<?, ?>> largeChorusStalk = CONFIGURED.m_255043_(REConfiguredFeatures.PATCH_LARGE_CHORUS_STALK);
        Holder<ConfiguredFeature<?, ?>> largeChorusCoral = CONFIGURED.m_255043_(REConfiguredFeatures.PATCH_LARGE_CHORUS_CORAL);

        Holder<ConfiguredFeature<?, ?>> fortuneFlower = CONFIGURED.m_255043_(REConfiguredFeatures.PATCH_FORTUNE_FLOWER);
        // Paired later with CountPlacement 200, the highest fixed count in this method.
        Holder<ConfiguredFeature<?, ?>> purpurTwistingVines = CONFIGURED.m_255043_(REConfiguredFeatures.PURPUR_TWISTING_VINES);

        // The hill holders are placed with the same helper as the void clusters.
        Holder<ConfiguredFeature<?, ?>> purpurHill1 = CONFIGURED.m_255043_(REConfiguredFeatures.PURPUR_HILL_1);
        Holder<ConfiguredFeature<?, ?>> purpurHill2 = CONFIGURED.m_255043_(REConfiguredFeatures.PURPUR_HILL_2);
        Holder<ConfiguredFeature<?, ?>> purpurHill3 = CONFIGURED.m_255043_(REConfiguredFeatures.PURPUR_HILL_3);

        // Aggregate hill holder, later paired with a one-modifier list.
        Holder<ConfiguredFeature<?, ?>> purpurHills = CONFIGURED.m_255043_(REConfiguredFeatures.PURPUR_HILLS);

        // The End grass holders feed one noise-driven key and two RarityFilter 2 keys.
        Holder<ConfiguredFeature<?, ?>> patchEndGrassSprouts = CONFIGURED.m_255043_(REConfiguredFeatures.PATCH_END_GRASS_SPROUTS);
        Holder<ConfiguredFeature<?, ?>> patchEndGrass = CONFIGURED.m_255043_(REConfiguredFeatures.PATCH_END_GRASS);
        Holder<ConfiguredFeature<?, ?>> patchEndTallGrass = CONFIGURED.m_255043_(REConfiguredFeatures.PATCH_END_TALL_GRASS);

        //void clusters
        Holder<ConfiguredFeature<?, ?>> voidCluster1 = CONFIGURED.m_255043_(REConfiguredFeatures.VOID_CLUSTER_1);
        // The cluster holders are placed through PlacementUtil.corruptedWilds with boxes whose
        // trailing ints equal their maximum X and Z.
        Holder<ConfiguredFeature<?, ?>> voidCluster2 = CONFIGURED.m_255043_(REConfiguredFeatures.VOID_CLUSTER_2);
        Holder<ConfiguredFeature<?, ?>> voidCluster3 = CONFIGURED.m_255043_(REConfiguredFeatures.VOID_CLUSTER_3);
        Holder<ConfiguredFeature<?, ?>> voidCluster4 = CONFIGURED.m_255043_(REConfiguredFeatures.VOID_CLUSTER_4);
        Holder<ConfiguredFeature<?, ?>> voidCluster5 = CONFIGURED.m_255043_(REConfiguredFeatures.VOID_CLUSTER_5);
        Holder<ConfiguredFeature<?, ?>> voidCluster6 = CONFIGURED.m_255043_(REConfiguredFeatures.VOID_CLUSTER_6);
        // Aggregate cluster holder; its list is the only aggregate list that begins with a
        // RarityFilter.
        Holder<ConfiguredFeature<?, ?>> voidClusters = CONFIGURED.m_255043_(REConfiguredFeatures.VOID_CLUSTERS);
        //void pond
        Holder<ConfiguredFeature<?, ?>> voidPond = CONFIGURED.m_255043_(REConfiguredFeatures.VOID_POND);

        // Modifiers run in list order on the positions handed down. NoiseThresholdCountPlacement
        // turns one position into 5 copies where the noise is below -0.8 and into 10 elsewhere.
        // InSquarePlacement scatters each copy within the chunk, CountOnEveryLayerPlacement gives
        // each copy 3 tries per layer, and BiomeFilter drops spots in biomes that don't list this
        // feature. In a high-noise chunk that is up to 10 × 3 = 30 attempts per layer.
        PlacementUtils.m_254943_(pContext, PATCH_CHORUS_TALL_GRASS, chorusTallGrass, List.of(
                NoiseThresholdCountPlacement.m_191756_(-0.8D, 5, 10),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(3), BiomeFilter.m_191561_()
        ));

        // Starts with the same NoiseThresholdCountPlacement arguments as the tall grass patch, so
        // for a given chunk both produce the same 5-or-10 count.
        PlacementUtils.m_254943_(pContext, PATCH_CHORUS_FERN_SPROUT, chorusFernSprout, List.of(
                NoiseThresholdCountPlacement.m_191756_(-0.8D, 5, 10),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(3), BiomeFilter.m_191561_()
        ));

        // RarityFilter 2 keeps a chunk on about one roll in two, and only then are positions
        // scattered and tried 3 per layer. Because the filter comes first, a failed roll ends the
        // chain before any layer search.
        PlacementUtils.m_254943_(pContext, PATCH_CHORUS_FERN, chorusFern, List.of(
                RarityFilter.m_191900_(2),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(3)
        ));

        // About one chunk in three passes RarityFilter 3; surviving spots then get 3 tries per
        // layer and the biome check.
        PlacementUtils.m_254943_(pContext, PATCH_THINNED_CHORUS_GRASS, thinnedChorusGrass, List.of(
                RarityFilter.m_191900_(3),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(3), BiomeFilter.m_191561_()
        ));

        // Same three modifiers as the fern patch, so the large fern has the same one-in-two chunk
        // odds and 3 tries per layer.
        PlacementUtils.m_254943_(pContext, PATCH_LARGE_CHORUS_FERN, largeChorusFern, List.of(
                RarityFilter.m_191900_(2),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(3)
        ));

        // The bush, yellow coral and large yellow coral patches all use this three-modifier shape.
        // Each List.of call builds its own list, so changing one entry's density means editing
        // that entry's list.
        PlacementUtils.m_254943_(pContext, PATCH_CHORUS_BUSH, chorusBush, List.of(
                RarityFilter.m_191900_(2),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(3)
        ));

        // Yellow coral shares the one-in-two rarity and 3 tries per layer of the bush.
        PlacementUtils.m_254943_(pContext, PATCH_YELLOW_CHORUS_CORAL, yellowChorusCoral, List.of(
                RarityFilter.m_191900_(2),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(3)
        ));

        // The large yellow coral uses the same numbers as the small one; only the configured
        // feature differs.
        PlacementUtils.m_254943_(pContext, PATCH_LARGE_YELLOW_CHORUS_CORAL, largeYellowChorusCoral, List.of(
                RarityFilter.m_191900_(2),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(3)
        ));

        // Slate formations pass on about one chunk in three, then get 3 tries per layer and the
        // biome check.
        PlacementUtils.m_254943_(pContext, SLATE_FORMATION, slateFormation, List.of(
                RarityFilter.m_191900_(3),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(3), BiomeFilter.m_191561_()
        ));

        // Rarer and sparser than the grass patches: on average one chunk in four, and 2 tries per
        // layer instead of 3.
        PlacementUtils.m_254943_(pContext, YELLOW_CHORUS_ROOT, yellowChorusRoot, List.of(
                RarityFilter.m_191900_(4),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(2), BiomeFilter.m_191561_()
        ));

        // Glowshrooms pass on about one chunk in four but keep 3 tries per layer.
        PlacementUtils.m_254943_(pContext, PATCH_END_GLOWSHROOMS, patchEndGlowshrooms, List.of(
                RarityFilter.m_191900_(4),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(3)
        ));

        // Lichen uses exactly the same numbers as the glowshrooms above.
        PlacementUtils.m_254943_(pContext, PATCH_END_LICHEN, patchEndLichen, List.of(
                RarityFilter.m_191900_(4),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(3)
        ));

        //chorus trees
        PlacementUtils.m_254943_(pContext, CHORUS_TREE_1, chorusTree1, PlacementUtil.nbtTreePlacementChorus(new BoundingBox(6, 0, 6, 12, 9, 11), 16, 17));
        // Each tree's modifiers come from PlacementUtil.nbtTreePlacementChorus, given a
        // BoundingBox (minimum X, Y, Z, then maximum X, Y, Z, inclusive) and two ints. For tree 2
        // the box spans X 3–8, Y 0–9 and Z 7–12, and the ints are 16 and 13. Across every tree
        // here, the first int is at least the box's maximum X and the second is at least its
        // maximum Z.
        PlacementUtils.m_254943_(pContext, CHORUS_TREE_2, chorusTree2, PlacementUtil.nbtTreePlacementChorus(new BoundingBox(3, 0, 7, 8, 9, 12), 16, 13));
        PlacementUtils.m_254943_(pContext, CHORUS_TREE_3, chorusTree3, PlacementUtil.nbtTreePlacementChorus(new BoundingBox(2, 0, 6, 8, 9, 12), 12, 12));
        PlacementUtils.m_254943_(pContext, CHORUS_TREE_4, chorusTree4, PlacementUtil.nbtTreePlacementChorus(new BoundingBox(2, 0, 6, 8, 9, 11), 8, 16));
        PlacementUtils.m_254943_(pContext, CHORUS_TREE_5, chorusTree5, PlacementUtil.nbtTreePlacementChorus(new BoundingBox(6, 0, 7, 11, 9, 12), 20, 20));

        // For tree 6 the first int, 5, equals the box's maximum X, while the second, 13, is well
        // above its maximum Z of 7. The pair is therefore not simply the box size.
        PlacementUtils.m_254943_(pContext, CHORUS_TREE_6, chorusTree6, PlacementUtil.nbtTreePlacementChorus(new BoundingBox(0, 0, 1, 5, 9, 7), 5, 13));
        // Tree 7's box spans X 2–7 and Z 2–6, with 10 and 10 as its ints.
        PlacementUtils.m_254943_(pContext, CHORUS_TREE_7, chorusTree7, PlacementUtil.nbtTreePlacementChorus(new BoundingBox(2, 0, 2, 7, 9, 6), 10, 10));
        PlacementUtils.m_254943_(pContext, CHORUS_TREE_8, chorusTree8, PlacementUtil.nbtTreePlacementChorus(new BoundingBox(2, 0, 3, 8, 9, 8), 10, 13));
        PlacementUtils.m_254943_(pContext, CHORUS_TREE_9, chorusTree9, PlacementUtil.nbtTreePlacementChorus(new BoundingBox(2, 0, 1, 9, 9, 7), 13, 9));

        //huge chorus tree
        PlacementUtils.m_254943_(pContext, HUGE_CHORUS_TREE_1, hugeChorusTree1, PlacementUtil.nbtTreePlacementChorus(new BoundingBox(6, 0, 3, 21, 24, 20), 27, 27));
        // Huge tree 2's box starts at the origin, and its ints, 19 and 18, equal the box's maximum
        // X and Z. Huge tree 1's ints, 27 and 27, exceed its 21 and 20.
        PlacementUtils.m_254943_(pContext, HUGE_CHORUS_TREE_2, hugeChorusTree2, PlacementUtil.nbtTreePlacementChorus(new BoundingBox(0, 0, 0, 19, 24, 18), 19, 18));

        //corrupted wilds
        PlacementUtils.m_254943_(pContext, CHORUS_BLOSSOM_TREE_1, chorusBlossomTree1, PlacementUtil.corruptedWilds(new BoundingBox(6, 0, 8, 13, 7, 15), 20, 20));
        // Blossom tree 1, on the line above, uses box X 6–13, Y 0–7, Z 8–15 with ints 20 and 20.
        // Blossom heights range from Y 5 to 10, while every chorus tree box tops out at Y 9.
        PlacementUtils.m_254943_(pContext, CHORUS_BLOSSOM_TREE_2, chorusBlossomTree2, PlacementUtil.corruptedWilds(new BoundingBox(1, 0, 1, 8, 5, 9), 10, 10));
        PlacementUtils.m_254943_(pContext, CHORUS_BLOSSOM_TREE_3, chorusBlossomTree3, PlacementUtil.corruptedWilds(new BoundingBox(1, 0, 2, 7, 5, 10), 10, 10));
        PlacementUtils.m_254943_(pContext, CHORUS_BLOSSOM_TREE_4, chorusBlossomTree4, PlacementUtil.corruptedWilds(new BoundingBox(0, 0, 2, 10, 5, 10), 11, 10));
        // Blossom tree 5 has the tallest and widest box of the set, reaching X 16, Y 10 and Z 16,
        // with ints 20 and 18.
        PlacementUtils.m_254943_(pContext, CHORUS_BLOSSOM_TREE_5, chorusBlossomTree5, PlacementUtil.corruptedWilds(new BoundingBox(2, 0, 1, 16, 10, 16), 20, 18));
        PlacementUtils.m_254943_(pContext, CHORUS_BLOSSOM_TREE_6, chorusBlossomTree6, PlacementUtil.corruptedWilds(new BoundingBox(2, 0, 4, 5, 5, 7), 8, 7));
        PlacementUtils.m_254943_(pContext, CHORUS_BLOSSOM_TREE_7, chorusBlossomTree7, PlacementUtil.corruptedWilds(new BoundingBox(2, 0, 0, 12, 5, 9), 12, 10));

        // The list holds one modifier built by PlacementUtils.m_195364_ from (2, 0.1F, 1), with no
        // rarity or biome step. The blossom, mire, spring and hill aggregates use (1, 0.1F, 1)
        // instead.
        PlacementUtils.m_254943_(pContext, TREES_CHORUS, treesChorus, ObjectArrayList.of(PlacementUtils.m_195364_(2, 0.1F, 1)));

        // Adds a RarityFilter of 3 ahead of a (1, 0.1F, 1) modifier, so on average only one chunk
        // in three reaches the second step.
        PlacementUtils.m_254943_(pContext, TREES_HUGE_CHORUS, treesHugeChorus, ObjectArrayList.of(RarityFilter.m_191900_(3), PlacementUtils.m_195364_(1, 0.1F, 1)));

        // The same single (1, 0.1F, 1) modifier as the mire, spring and hill aggregates.
        PlacementUtils.m_254943_(pContext, TREES_CHORUS_BLOSSOM, treesChorusBlossom, ObjectArrayList.of(PlacementUtils.m_195364_(1, 0.1F, 1)));

        // Withered plants: about one chunk in ten passes, then 2 tries per layer and the biome
        // check.
        PlacementUtils.m_254943_(pContext, WITHERED_CHORUS_PLANT, witheredChorusPlant, List.of(
                RarityFilter.m_191900_(10),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(2), BiomeFilter.m_191561_()
        ));

        // 48 is the largest RarityFilter value in this method, so on average only one chunk in 48
        // is considered for rotten plants.
        PlacementUtils.m_254943_(pContext, ROTTEN_CHORUS_PLANT, rottenChorusPlant, List.of(
                RarityFilter.m_191900_(48),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(2), BiomeFilter.m_191561_()
        ));

        // Smooth stone blobs pass on about one chunk in six, then get 2 tries per layer.
        PlacementUtils.m_254943_(pContext, SMOOTH_END_STONE_BLOB, smoothEndStoneBlob, List.of(
                RarityFilter.m_191900_(6),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(2), BiomeFilter.m_191561_()
        ));

        //End Mud Mires
        PlacementUtils.m_254943_(pContext, END_MUD_MIRE_1, endMudMire1, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 8, 6, 8), 8, 8));
        // Mire boxes start at the origin, and for every mire the two trailing ints equal the box's
        // maximum X and Z. For example, mire 5's box reaches X 11 and Z 13, and its ints are 11
        // and 13. Heights run from Y 5 to 7.
        PlacementUtils.m_254943_(pContext, END_MUD_MIRE_2, endMudMire2, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 8, 6, 8), 8, 8));
        PlacementUtils.m_254943_(pContext, END_MUD_MIRE_3, endMudMire3, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 9, 5, 9), 9, 9));
        PlacementUtils.m_254943_(pContext, END_MUD_MIRE_4, endMudMire4, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 11, 6, 11), 11, 11));
        PlacementUtils.m_254943_(pContext, END_MUD_MIRE_5, endMudMire5, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 11, 7, 13), 11, 13));
        PlacementUtils.m_254943_(pContext, END_MUD_MIRE_6, endMudMire6, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 8, 6, 8), 8, 8));

        PlacementUtils.m_254943_(pContext, END_MUD_MIRE_7, endMudMire7, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 9, 6, 10), 9, 10));
        PlacementUtils.m_254943_(pContext, END_MUD_MIRE_8, endMudMire8, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 9, 7, 9), 9, 9));
        PlacementUtils.m_254943_(pContext, END_MUD_MIRE_9, endMudMire9, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 8, 5, 9), 8, 9));
        // Mire 10 has the largest mire box, reaching X 12, Y 7 and Z 13.
        PlacementUtils.m_254943_(pContext, END_MUD_MIRE_10, endMudMire10, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 12, 7, 13), 12, 13));

        // The aggregate mire entry gets only the (1, 0.1F, 1) modifier, with no rarity step.
        PlacementUtils.m_254943_(pContext, END_MUD_MIRES, endMudMires, ObjectArrayList.of(PlacementUtils.m_195364_(1, 0.1F, 1)));

        //End Brine Springs
        PlacementUtils.m_254943_(pContext, END_BRINE_SPRING_1, endBrineSpring1, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 8, 6, 8), 8, 8));
        // Springs go through PlacementUtil.endMudMire, and each box and pair of ints is identical
        // to the mire with the same number. Changing a mire's numbers leaves its spring untouched.
        PlacementUtils.m_254943_(pContext, END_BRINE_SPRING_2, endBrineSpring2, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 8, 6, 8), 8, 8));
        PlacementUtils.m_254943_(pContext, END_BRINE_SPRING_3, endBrineSpring3, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 9, 5, 9), 9, 9));
        PlacementUtils.m_254943_(pContext, END_BRINE_SPRING_4, endBrineSpring4, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 11, 6, 11), 11, 11));
        PlacementUtils.m_254943_(pContext, END_BRINE_SPRING_5, endBrineSpring5, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 11, 7, 13), 11, 13));
        PlacementUtils.m_254943_(pContext, END_BRINE_SPRING_6, endBrineSpring6, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 8, 6, 8), 8, 8));

        PlacementUtils.m_254943_(pContext, END_BRINE_SPRING_7, endBrineSpring7, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 9, 6, 10), 9, 10));
        PlacementUtils.m_254943_(pContext, END_BRINE_SPRING_8, endBrineSpring8, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 9, 7, 9), 9, 9));
        PlacementUtils.m_254943_(pContext, END_BRINE_SPRING_9, endBrineSpring9, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 8, 5, 9), 8, 9));
        PlacementUtils.m_254943_(pContext, END_BRINE_SPRING_10, endBrineSpring10, PlacementUtil.endMudMire(new BoundingBox(0, 0, 0, 12, 7, 13), 12, 13));

        // Same single-modifier list as END_MUD_MIRES.
        PlacementUtils.m_254943_(pContext, END_BRINE_SPRINGS, endBrineSprings, ObjectArrayList.of(PlacementUtils.m_195364_(1, 0.1F, 1)));

        // Same numbers as the yellow chorus root: RarityFilter 4, 2 tries per layer and
        // BiomeFilter.
        PlacementUtils.m_254943_(pContext, CORRUPTED_CHORUS_ROOT, corruptedChorusRoot, List.of(
                RarityFilter.m_191900_(4),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(2), BiomeFilter.m_191561_()
        ));

        // Basalt columns pass on about one chunk in eight, then get 2 tries per layer and the
        // biome check.
        PlacementUtils.m_254943_(pContext, END_BASALT_COLUMNS, endBasaltColumns, List.of(
                RarityFilter.m_191900_(8),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(2), BiomeFilter.m_191561_()
        ));

        // Uses the same -0.8 threshold and 5-or-10 counts as the chorus grass and fern sprouts.
        PlacementUtils.m_254943_(pContext, PATCH_CHORUS_SPROUT, chorusSprout, List.of(
                NoiseThresholdCountPlacement.m_191756_(-0.8D, 5, 10),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(3), BiomeFilter.m_191561_()
        ));

        // The stalk, large stalk and large coral patches below all use RarityFilter 2 and 3 tries
        // per layer.
        PlacementUtils.m_254943_(pContext, PATCH_CHORUS_STALK, chorusStalk, List.of(
                RarityFilter.m_191900_(2),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(3)
        ));

        PlacementUtils.m_254943_(pContext, PATCH_LARGE_CHORUS_STALK, largeChorusStalk, List.of(
                RarityFilter.m_191900_(2),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(3)
        ));

        // Like the two stalk lists, this has three modifiers and the same one-in-two rarity.
        PlacementUtils.m_254943_(pContext, PATCH_LARGE_CHORUS_CORAL, largeChorusCoral, List.of(
                RarityFilter.m_191900_(2),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(3)
        ));

        // Fortune flowers pass on about one chunk in two and, unlike the stalks, also go through
        // BiomeFilter.
        PlacementUtils.m_254943_(pContext, PATCH_FORTUNE_FLOWER, fortuneFlower, List.of(
                RarityFilter.m_191900_(2),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(3), BiomeFilter.m_191561_()
        ));

        // Takes modifiers as separate arguments. CountPlacement 200 turns the single incoming
        // position into 200 copies, which are then scattered, passed through the
        // PlacementUtils.f_195356_ constant and biome-filtered.
        PlacementUtils.m_255206_(pContext, PURPUR_TWISTING_VINES, purpurTwistingVines,
                CountPlacement.m_191628_(200),
                InSquarePlacement.m_191715_(), PlacementUtils.f_195356_, BiomeFilter.m_191561_()
        );

        // Hills go through PlacementUtil.corruptedWilds with boxes from the origin to Y 9, and
        // their trailing ints equal the box's maximum X and Z. Hill 1, for example, reaches X 10
        // and Z 11 and gets 10 and 11.
        PlacementUtils.m_254943_(pContext, PURPUR_HILL_1, purpurHill1, PlacementUtil.corruptedWilds(new BoundingBox(0, 0, 0, 10, 9, 11), 10, 11));
        PlacementUtils.m_254943_(pContext, PURPUR_HILL_2, purpurHill2, PlacementUtil.corruptedWilds(new BoundingBox(0, 0, 0, 10, 9, 10), 10, 10));
        PlacementUtils.m_254943_(pContext, PURPUR_HILL_3, purpurHill3, PlacementUtil.corruptedWilds(new BoundingBox(0, 0, 0, 12, 9, 11), 12, 11));

        // The aggregate hill entry gets only the (1, 0.1F, 1) modifier.
        PlacementUtils.m_254943_(pContext, PURPUR_HILLS, purpurHills, ObjectArrayList.of(PlacementUtils.m_195364_(1, 0.1F, 1)));


        // End grass sprouts use the same noise threshold and counts as the chorus sprouts: 5
        // copies below -0.8 and 10 otherwise.
        PlacementUtils.m_254943_(pContext, PATCH_END_GRASS_SPROUTS, patchEndGrassSprouts, List.of(
                NoiseThresholdCountPlacement.m_191756_(-0.8D, 5, 10),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(3), BiomeFilter.m_191561_()
        ));

        // About one chunk in two passes, then 3 tries per layer.
        PlacementUtils.m_254943_(pContext, PATCH_END_GRASS, patchEndGrass, List.of(
                RarityFilter.m_191900_(2),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(3)
        ));

        // Tall End grass uses the same numbers as plain End grass.
        PlacementUtils.m_254943_(pContext, PATCH_END_TALL_GRASS, patchEndTallGrass, List.of(
                RarityFilter.m_191900_(2),
                InSquarePlacement.m_191715_(), CountOnEveryLayerPlacement.m_191604_(3)
        ));
        //void clusters
        PlacementUtils.m_254943_(pContext, VOID_CLUSTER_1, voidCluster1, PlacementUtil.corruptedWilds(new BoundingBox(0, 0, 0, 8, 9, 5), 8, 5));
        // Cluster boxes start at the origin and reach Y 9, with ints equal to their maximum X and
        // Z. Cluster 1, on the line above, reaches X 8 and Z 5 and gets 8 and 5, and cluster 2
        // gets 5 and 5.
        PlacementUtils.m_254943_(pContext, VOID_CLUSTER_2, voidCluster2, PlacementUtil.corruptedWilds(new BoundingBox(0, 0, 0, 5, 9, 5), 5, 5));
        PlacementUtils.m_254943_(pContext, VOID_CLUSTER_3, voidCluster3, PlacementUtil.corruptedWilds(new BoundingBox(0, 0, 0, 8, 9, 8), 8, 8));
        PlacementUtils.m_254943_(pContext, VOID_CLUSTER_4, voidCluster4, PlacementUtil.corruptedWilds(new BoundingBox(0, 0, 0, 5, 9, 6), 5, 6));
        PlacementUtils.m_254943_(pContext, VOID_CLUSTER_5, voidCluster5, PlacementUtil.corruptedWilds(new BoundingBox(0, 0, 0, 9, 9, 8), 9, 8));
        PlacementUtils.m_254943_(pContext, VOID_CLUSTER_6, voidCluster6, PlacementUtil.corruptedWilds(new BoundingBox(0, 0, 0, 7, 9, 6), 7, 6));

        // RarityFilter 2 runs first, so about half of all chunks stop there. The rest go to the
        // PlacementUtils.m_195364_ modifier built from (2, 0.1F, 2).
        PlacementUtils.m_254943_(pContext, VOID_CLUSTERS, voidClusters, ObjectArrayList.of(
                RarityFilter.m_191900_(2),
                PlacementUtils.m_195364_(2, 0.1F, 2)
        ));
        //void pond
        PlacementUtils.m_254943_(pContext, VOID_POND, voidPond, ObjectArrayList.of(
                RarityFilter.m_191900_(3),
                InSquarePlacement.m_191715_(), PlacementUtils.f_195354_, BiomeFilter.m_191561_()
        ));
    }
    /**
     * The overload every field initializer uses. The bare name goes through ResonantEnd.prefix,
     * and the result is passed on to build the key.
     */
    private static ResourceKey<PlacedFeature> registerPlacedFeature(String placedFeatureName)
    {
        return registerPlacedFeature(ResonantEnd.prefix(placedFeatureName));
    }

    private static ResourceKey<PlacedFeature> registerPlacedFeature(ResourceLocation placedFeatureRL)
    {
        // Pairs Registries.f_256988_ with the location. Keys built from the same registry and
        // location compare equal.
        return ResourceKey.m_135785_(Registries.f_256988_, placedFeatureRL);
    }

    /**
     * Calling any static method initializes the class, which runs all the field initializers above
     * and creates every key. This method registers nothing and looks nothing up.
     */
    public static void bootstrap() {
    }
}
