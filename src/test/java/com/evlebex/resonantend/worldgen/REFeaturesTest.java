/*
 * Places the mod's configured features into fresh server levels and checks the blocks they set.
 * level builds a ServerLevel over the registry set that datagen builds, loading that set first if
 * needed. fill lays ground, place looks a feature up in that level's registry and runs it with a
 * fixed seed, and at and count read the result around the origin O. piece adds a structure start
 * to chunk (0, 0), so template features can be tested against overlap. Each test takes its own
 * level, so no placement leaks into another test, and level, fill and count are public for use by
 * other tests.
 */
package com.evlebex.resonantend.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlebex.resonantend.common.block.FortuneFlowerBlock;
import com.evlebex.resonantend.datagen.REDatapackBuiltinEntriesProvider;
import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.REConfiguredFeatures;
import com.evlebex.resonantend.registry.REFeatures;
import com.evlebex.resonantend.registry.REPlacedFeatures;
import com.evlebex.resonantend.worldgen.feature.WeightedPlacedFeatureKey;
import com.evlebex.resonantend.worldgen.feature.configuration.BlendedBlobFeatureConfiguration;
import com.evlebex.resonantend.worldgen.feature.configuration.RandomKeySelectorFeatureConfiguration;

import host.ModHost;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class REFeaturesTest {
    /**
     * Origin of most placements; count centers its cube on the same height, 64, so the two must
     * change together.
     */
    static final BlockPos O = new BlockPos(0, 64, 0);
    static Map<ResourceKey<?>, Registry<?>> registries;
    /**
     * Registered once when the class loads and reused as the key of every structure start that
     * piece sets.
     */
    static final Structure STRUCTURE = Registry.of(Registries.f_256944_).register(ResourceKey.m_135785_(Registries.f_256944_, new ResourceLocation("test", "structure")), new Structure() {});

    @BeforeAll
    static void load() {
        ModHost.load("server");
        // Built once, and every level returned by level shares this one map of registries.
        registries = REDatapackBuiltinEntriesProvider.REGISTRY_SET_BUILDER.build();
    }

    // A server level whose registries are the set that datagen builds from the mod's bootstraps.
    @SuppressWarnings("unchecked")
    public static ServerLevel level() {
        // level is public, so other classes may call it before this class's @BeforeAll has run;
        // the null check loads the host and the set on first use.
        if (registries == null) load();
        return new ServerLevel(new RegistryAccess() {
            public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
                // Keys that are absent from the built set fall back to the interface's default
                // lookup.
                return registries.containsKey(key) ? (Registry<E>) registries.get(key) : RegistryAccess.super.m_175515_(key);
            }
        });
    }

    // Fills the box from a to b with block.
    public static void fill(ServerLevel level, BlockPos a, BlockPos b, Block block) {
        // Bounds are inclusive and walked upward, so a must not exceed b on any axis. Filling from
        // (-8,63,-8) to (8,63,8) sets a 17 by 17 layer of 289 blocks, while a reversed pair sets
        // nothing.
        for (int x = a.m_123341_(); x <= b.m_123341_(); x++)
            for (int y = a.m_123342_(); y <= b.m_123342_(); y++)
                for (int z = a.m_123343_(); z <= b.m_123343_(); z++) level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 16);
    }

    // Counts the blocks of block (any non-air block for null) in a cube around (0, 64, 0).
    public static int count(ServerLevel level, Block block, int r) {
        // The cube has side 2r+1, so r=8 checks 17³ = 4913 positions from y=56 to 72; the height
        // is fixed at 64 whatever the level holds.
        int n = 0;
        for (int x = -r; x <= r; x++)
            for (int y = 64 - r; y <= 64 + r; y++)
                for (int z = -r; z <= r; z++) if (block == null ? !level.m_46859_(new BlockPos(x, y, z)) : level.m_8055_(new BlockPos(x, y, z)).m_60713_(block)) n++;
        return n;
    }

    // The corrupted wilds' ground, one layer of each block their surface checks accept.
    static void wildsGround(ServerLevel level) {
        // From bottom to top, END_DIRT lies at y=60 up to Blocks.f_50259_ at y=63, so the top
        // layer is the one just below O. Each layer is 21 by 21, from x and z 0 to 20, so only the
        // positive quarter around O has ground.
        Block[] layers = {REBlocks.END_DIRT.get(), REBlocks.HEAVILY_DIRTY_END_STONE.get(), REBlocks.DIRTY_END_STONE.get(), Blocks.f_50259_};
        for (int i = 0; i < 4; i++) fill(level, new BlockPos(0, 60 + i, 0), new BlockPos(20, 60 + i, 20), layers[i]);
    }

    static boolean place(ServerLevel level, ResourceKey<ConfiguredFeature<?, ?>> key, BlockPos pos, long seed) {
        // The feature comes from the level's own registry, so it is the one the mod's bootstraps
        // built. A fixed seed makes each placement repeat exactly, and the returned flag is the
        // feature's own success.
        return level.m_9598_().m_175515_(Registries.f_256911_).m_246971_(key).m_203334_().m_224953_(level, null, RandomSource.m_216335_(seed), pos);
    }

    static Block at(ServerLevel level, BlockPos pos) {
        return level.m_8055_(pos).m_60734_();
    }

    // Sets, in chunk (0, 0), a structure start of one piece covering pos.
    static void piece(ServerLevel level, BlockPos pos) {
        // The piece covers exactly one block, pos, so a feature overlaps it only by reaching that
        // position.
        StructurePiece piece = new StructurePiece() {
            public BoundingBox m_73547_() {
                return new BoundingBox(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
            }
        };
        // The start goes straight into the starts map of chunk (0, 0); its m_73603_ answers true
        // and m_73602_ lists the one piece.
        level.m_6522_(0, 0, ChunkStatus.f_62315_, false).starts.put(STRUCTURE, new StructureStart() {
            public boolean m_73603_() {
                return true;
            }

            public List<StructurePiece> m_73602_() {
                return List.of(piece);
            }
        });
    }

    @Test
    void blendedBlobCoresSmoothAndBlendsEachRing() {
        ServerLevel level = level();
        // The ground reaches 8 blocks past O on each side and spans y=56 to 72, so the blob of
        // radius 4 and its two rings all fall inside it.
        fill(level, new BlockPos(-8, 56, -8), new BlockPos(8, 72, 8), Blocks.f_50259_);
        BlendedBlobFeatureConfiguration config = new BlendedBlobFeatureConfiguration(4, REBlocks.SMOOTH_END_STONE.get().m_49966_(),
                List.of(REBlocks.COBBLED_END_STONE.get().m_49966_(), REBlocks.END_ROCK.get().m_49966_()), List.of(Blocks.f_50259_.m_49966_()));
        // Takes radius 4, a core state, two blend states and one replaceable block. The asserts
        // walk east from O: x 0 to 4 is core, x 5 takes the first blend, x 6 the second, and x 7
        // stays as the ground was.
        assertTrue(new ConfiguredFeature<>(REFeatures.BLENDED_BLOB.get(), config).m_224953_(level, null, RandomSource.m_216335_(1), O));
        for (int x = 0; x <= 4; x++) assertEquals(REBlocks.SMOOTH_END_STONE.get(), at(level, O.m_7918_(x, 0, 0)));
        assertEquals(REBlocks.COBBLED_END_STONE.get(), at(level, O.m_7918_(5, 0, 0)));
        assertEquals(REBlocks.END_ROCK.get(), at(level, O.m_7918_(6, 0, 0)));
        assertEquals(Blocks.f_50259_, at(level, O.m_7918_(7, 0, 0)));
    }

    @Test
    void chorusRootGrowsFromChorusGrass() {
        ServerLevel level = level();
        fill(level, new BlockPos(-8, 63, -8), new BlockPos(8, 63, 8), REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get());
        // The grass floor is at y=63, just below O, yet the root must stand at O itself with at
        // least one root mouth within 8.
        assertTrue(place(level, REConfiguredFeatures.YELLOW_CHORUS_ROOT, O, 1));
        assertEquals(REBlocks.YELLOW_CHORUS_ROOT.get(), at(level, O));
        assertTrue(count(level, REBlocks.YELLOW_CHORUS_ROOT_MOUTH.get(), 8) > 0);
    }

    @Test
    void endBasaltColumnsRiseFromSoiledEndStone() {
        ServerLevel level = level();
        fill(level, new BlockPos(-14, 63, -14), new BlockPos(14, 63, 14), Blocks.f_50259_);
        // Placed six above the floor, at y=70, yet soil is expected at y=63 and the soiled bottom
        // basalt at y=64, so the feature must reach down to the ground below its origin.
        assertTrue(place(level, REConfiguredFeatures.END_BASALT_COLUMNS, O.m_6630_(6), 5));
        assertEquals(REBlocks.END_SOIL_BLOCK.get(), at(level, O.m_7495_()));
        assertEquals(REBlocks.BOTTOM_SOILED_END_BASALT.get(), at(level, O));
        assertTrue(count(level, REBlocks.END_BASALT.get(), 14) > 0);
    }

    @Test
    void fortuneFlowersGrowOnEndRockWalls() {
        ServerLevel level = level();
        // The wall runs from x=-6 to -1, leaving O at x=0 in open air beside its east face.
        fill(level, new BlockPos(-6, 56, -6), new BlockPos(-1, 66, 6), REBlocks.END_ROCK.get());
        assertTrue(place(level, REConfiguredFeatures.PATCH_FORTUNE_FLOWER, O, 1));
        int flowers = count(level, REBlocks.FORTUNE_FLOWER.get(), 8);
        assertTrue(flowers > 0);
        // Every flower found must lie in the column x=0, y 58 to 64, z -4 to 4, and face east away
        // from the wall; subtracting each one and expecting zero proves that no flower grew
        // anywhere else within 8.
        for (int y = 58; y <= 64; y++)
            for (int z = -4; z <= 4; z++) {
                BlockState state = level.m_8055_(new BlockPos(0, y, z));
                if (state.m_60713_(REBlocks.FORTUNE_FLOWER.get())) {
                    flowers--;
                    assertEquals(Direction.EAST, state.m_61143_(FortuneFlowerBlock.FACING));
                }
            }
        assertEquals(0, flowers);
    }

    @Test
    void nbtFeaturePlacesTemplatesThroughTheirProcessors() {
        ServerLevel level = level();
        // One strip of ground from x=-2 to 30 carries three templates placed 10 apart along x, so
        // they do not overlap.
        fill(level, new BlockPos(-2, 63, -2), new BlockPos(30, 63, 4), Blocks.f_50259_);
        // Each assert reads a position one or two blocks from its template's origin to check what
        // the template's processors turned its blocks into.
        assertTrue(place(level, REConfiguredFeatures.PURPUR_HILL_1, O, 1));
        assertEquals(REBlocks.PURPUR_GROWN_END_STONE.get(), at(level, new BlockPos(2, 63, 2)));
        assertEquals(REBlocks.PURPUR_GROWTH_BLOCK.get(), at(level, new BlockPos(1, 64, 1)));
        assertTrue(place(level, REConfiguredFeatures.END_BRINE_SPRING_1, new BlockPos(10, 64, 0), 1));
        assertEquals(REBlocks.END_BRINE.get(), at(level, new BlockPos(11, 63, 1)));
        assertEquals(REBlocks.END_SOIL_BLOCK.get(), at(level, new BlockPos(10, 62, 0)));
        assertTrue(place(level, REConfiguredFeatures.END_MUD_MIRE_6, new BlockPos(20, 64, 0), 1));
        assertEquals(REBlocks.LIQUID_END_MUD.get(), at(level, new BlockPos(21, 63, 1)));
        assertEquals(REBlocks.END_MUD.get(), at(level, new BlockPos(22, 63, 2)));
        // After all three placements, no block of Blocks.f_50268_ may remain within 30 of O.
        assertEquals(0, count(level, Blocks.f_50268_, 30));
    }

    @Test
    void purpurVinesGrowOnPurpurGrowth() {
        ServerLevel level = level();
        fill(level, new BlockPos(-9, 63, -9), new BlockPos(9, 63, 9), REBlocks.PURPUR_GROWTH_BLOCK.get());
        assertTrue(place(level, REConfiguredFeatures.PURPUR_TWISTING_VINES, O, 1));
        assertTrue(count(level, REBlocks.PURPUR_TWISTING_VINES.get(), 9) > 0);
    }

    @Test
    void randomKeySelectorPlacesOneOfItsPlacedFeatures() {
        ServerLevel level = level();
        wildsGround(level);
        assertTrue(place(level, REConfiguredFeatures.PURPUR_HILLS, O, 1));
        // Exactly one growth block and nine grown end stone must appear, matching a single
        // selected template.
        assertEquals(1, count(level, REBlocks.PURPUR_GROWTH_BLOCK.get(), 20));
        assertEquals(9, count(level, REBlocks.PURPUR_GROWN_END_STONE.get(), 20));
    }

    @Test
    void randomKeySelectorTakesTheFirstHitElseItsDefault() {
        // Chance 0 never selects the one weighted key, so the default PURPUR_HILL_3 is placed and
        // leaves one growth block; chance 1 always selects VOID_CLUSTER_2, which leaves five void
        // blocks.
        for (float chance : new float[]{0.0F, 1.0F}) {
            ServerLevel level = level();
            wildsGround(level);
            RandomKeySelectorFeatureConfiguration config = new RandomKeySelectorFeatureConfiguration(
                    List.of(new WeightedPlacedFeatureKey(() -> REPlacedFeatures.VOID_CLUSTER_2, chance)), () -> REPlacedFeatures.PURPUR_HILL_3);
            assertTrue(new ConfiguredFeature<>(REFeatures.RANDOM_KEY_SELECTOR.get(), config).m_224953_(level, null, RandomSource.m_216335_(1), O));
            assertEquals(chance == 0.0F, count(level, REBlocks.PURPUR_GROWTH_BLOCK.get(), 20) == 1);
            assertEquals(chance == 1.0F, count(level, REBlocks.VOID_BLOCK.get(), 20) == 5);
            // The features it may place are the mod's own, looked up in the running server's registries.
            Registry<ConfiguredFeature<?, ?>> configured = level.m_9598_().m_175515_(Registries.f_256911_);
            // The configuration must list the weighted feature first and the default last, both
            // resolved to the very instances the level's registry holds.
            assertEquals(List.of(configured.m_246971_(REConfiguredFeatures.VOID_CLUSTER_2).m_203334_(), configured.m_246971_(REConfiguredFeatures.PURPUR_HILL_3).m_203334_()), config.m_7817_().toList());
        }
    }

    @Test
    void rottenChorusPlantDroopsTwoFlowers() {
        ServerLevel level = level();
        fill(level, new BlockPos(-4, 63, -4), new BlockPos(4, 63, 4), Blocks.f_50259_);
        // Exactly two withered flowers must stand within 8 of O, not merely some.
        assertTrue(place(level, REConfiguredFeatures.ROTTEN_CHORUS_PLANT, O, 1));
        assertEquals(REBlocks.WITHERED_CHORUS_PLANT.get(), at(level, O));
        assertEquals(2, count(level, REBlocks.WITHERED_CHORUS_FLOWER.get(), 8));
    }

    @Test
    void slateFormationLaysBandsByHeight() {
        ServerLevel level = level();
        // Ground is only four single blocks at the corners of a 31 by 31 square at y=60, each 15
        // from O on both axes.
        for (int x : new int[]{-15, 15}) for (int z : new int[]{-15, 15}) level.m_7731_(new BlockPos(x, 60, z), Blocks.f_50259_.m_49966_(), 2);
        assertTrue(place(level, REConfiguredFeatures.SLATE_FORMATION, O, 1));
        assertTrue(count(level, REBlocks.END_SLATE.get(), 15) > 0);
        Block[] bands = {REBlocks.END_SLATE.get(), REBlocks.SLATED_END_ROCK.get(), REBlocks.END_ROCK.get(), REBlocks.ROCKED_END_SLATE.get(), REBlocks.END_SLATE.get()};
        // Every block in the 31 by 31 columns from y=61 to 119 must be air or the band for its
        // height. For example, y=61 gives 61 % 5 = 1, SLATED_END_ROCK, and y=65 gives 0,
        // END_SLATE; bands 0 and 4 are both END_SLATE.
        for (int y = 61; y < 120; y++)
            for (int x = -15; x <= 15; x++)
                for (int z = -15; z <= 15; z++) {
                    Block block = at(level, new BlockPos(x, y, z));
                    assertTrue(block == Blocks.f_50016_ || block == bands[y % 5]);
                }
    }

    @Test
    void voidClusterStampsVoidThenSpreadsSoil() {
        ServerLevel level = level();
        fill(level, new BlockPos(-9, 56, -9), new BlockPos(9, 63, 9), Blocks.f_50259_);
        // O's block below is y=63, the top of the ground, and it must become void.
        assertTrue(place(level, REConfiguredFeatures.VOID_CLUSTER_1, O, 1));
        assertEquals(REBlocks.VOID_BLOCK.get(), at(level, O.m_7495_()));
        // Exactly five void blocks must appear within 9, with soil and spread around them.
        assertEquals(5, count(level, REBlocks.VOID_BLOCK.get(), 9));
        assertTrue(count(level, REBlocks.END_SOIL_BLOCK.get(), 9) > 0);
        assertTrue(count(level, REBlocks.VOID_SPREAD.get(), 9) > 0);
    }

    @Test
    void voidPondFloodsLevelGround() {
        ServerLevel level = level();
        // Six layers of END_DIRT fill y=58 to 63; void must fill y=63 and 62 under O, and some
        // rock or dirty rock must border it.
        fill(level, new BlockPos(-12, 58, -12), new BlockPos(12, 63, 12), REBlocks.END_DIRT.get());
        assertTrue(place(level, REConfiguredFeatures.VOID_POND, O, 1));
        assertEquals(REBlocks.VOID.get(), at(level, O.m_7495_()));
        assertEquals(REBlocks.VOID.get(), at(level, O.m_6625_(2)));
        assertTrue(count(level, REBlocks.END_ROCK.get(), 12) + count(level, REBlocks.DIRTY_END_ROCK.get(), 12) > 0);
    }

    @Test
    void witheredChorusPlantBranchesToFlowers() {
        ServerLevel level = level();
        // The plant's base must sit at O on the y=63 floor, and flowers must appear within 12.
        fill(level, new BlockPos(-4, 63, -4), new BlockPos(4, 63, 4), REBlocks.SMOOTH_END_STONE.get());
        assertTrue(place(level, REConfiguredFeatures.WITHERED_CHORUS_PLANT, O, 1));
        assertEquals(REBlocks.WITHERED_CHORUS_PLANT.get(), at(level, O));
        assertTrue(count(level, REBlocks.WITHERED_CHORUS_FLOWER.get(), 12) > 0);
    }

    // Each feature refuses ground it does not grow on, or a site it cannot fill, and sets nothing.
    @Test
    void featuresRefuseBadSites() {
        ServerLevel level = level();
        // The floor suits none of the features listed below, and the extra block at O plus 3 fills
        // the space above the origin.
        fill(level, new BlockPos(-16, 63, -16), new BlockPos(16, 63, 16), REBlocks.SMOOTH_END_STONE.get());
        level.m_7731_(O.m_6630_(3), REBlocks.SMOOTH_END_STONE.get().m_49966_(), 2);
        for (ResourceKey<ConfiguredFeature<?, ?>> key : List.of(REConfiguredFeatures.YELLOW_CHORUS_ROOT, REConfiguredFeatures.END_BASALT_COLUMNS,
                REConfiguredFeatures.PURPUR_TWISTING_VINES, REConfiguredFeatures.VOID_POND, REConfiguredFeatures.SLATE_FORMATION, REConfiguredFeatures.ROTTEN_CHORUS_PLANT))
            assertFalse(place(level, key, O, 1), key.toString());
        // The two template features are tried at heights 252 and 254 and must fail there.
        assertFalse(place(level, REConfiguredFeatures.PURPUR_HILL_1, new BlockPos(0, 252, 0), 1));
        assertFalse(place(level, REConfiguredFeatures.VOID_CLUSTER_1, new BlockPos(0, 254, 0), 1));
        // The 33 by 33 floor of 1089 blocks plus the one at O plus 3 gives 1090 non-air blocks in
        // the cube of 16, which proves that no feature set anything.
        assertEquals(33 * 33 + 1, count(level, null, 16));
    }

    // A structure piece where the template lands, below the origin, stops the feature; one beside it does not.
    @Test
    void templateFeaturesRefuseOnlyStructurePiecesTheyWouldOverlap() {
        // Each feature is tried in a fresh level against a piece at (1,63,1), one below the origin
        // where the template lands, and against one at (2,66,2), above it.
        for (ResourceKey<ConfiguredFeature<?, ?>> key : List.of(REConfiguredFeatures.VOID_CLUSTER_1, REConfiguredFeatures.PURPUR_HILL_1))
            for (BlockPos pos : List.of(new BlockPos(1, 63, 1), new BlockPos(2, 66, 2))) {
                ServerLevel level = level();
                piece(level, pos);
                // Placement must succeed only when the piece sits at y=66; with the piece at y=63
                // it must fail.
                assertEquals(pos.m_123342_() == 66, place(level, key, O, 1), key + " " + pos);
                // The level has no ground, so any non-air block within 9 comes from the feature:
                // blocks appear exactly when placement succeeded.
                assertEquals(pos.m_123342_() == 66, count(level, null, 9) > 0);
            }
    }
}
