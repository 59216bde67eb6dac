/*
 * Checks the mod's placement modifiers by running them against a test level built by
 * REFeaturesTest and comparing the positions they return. Every test goes through run, which wraps
 * the level in a placement context and draws from the one shared RANDOM, so the draws in one test
 * shift the values seen by later calls. The mire test takes the real modifier list out of the
 * registry and applies each modifier to every position the one before gave. The other tests build
 * modifiers directly, with chosen boxes and limits.
 */
package com.evlebex.resonantend.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.REPlacedFeatures;
import com.evlebex.resonantend.worldgen.feature.SimpleSupplierStateProvider;
import com.evlebex.resonantend.worldgen.placement_modifier.InSquareBBPlacement;
import com.evlebex.resonantend.worldgen.placement_modifier.LowestHeightPlacement;
import com.evlebex.resonantend.worldgen.placement_modifier.SurfaceAreaCheckPlacement;
import com.evlebex.resonantend.worldgen.placement_modifier.SurfaceCheckPlacement;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import host.ModHost;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class REPlacementTest {
    @BeforeAll
    static void load() {
        // Loading as a server posts the registry events, so the mod's blocks and placed features
        // exist before any test here runs.
        ModHost.load("server");
    }

    static final RandomSource RANDOM = RandomSource.m_216335_(1);

    static List<BlockPos> run(PlacementModifier modifier, ServerLevel level, BlockPos pos) {
        // The context is given the level but no chunk generator, so only modifiers that never ask
        // for one can run this way. The returned stream is collected into a list.
        return modifier.m_213676_(new PlacementContext(level, null), RANDOM, pos).toList();
    }

    // END_MUD_MIRE_1's modifiers, as its placed feature runs them: a spot in the chunk, then the
    // surface of yellow chorus grass under its box.
    @Test
    void mireModifiersFindTheSurfaceInTheChunk() {
        ServerLevel level = REFeaturesTest.level();
        REFeaturesTest.fill(level, new BlockPos(0, 60, 0), new BlockPos(20, 63, 20), REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get());
        // The modifiers come from the registered END_MUD_MIRE_1 placed feature, so the test
        // follows whatever the registry holds.
        List<PlacementModifier> modifiers = level.m_9598_().m_175515_(Registries.f_256988_).m_246971_(REPlacedFeatures.END_MUD_MIRE_1).m_203334_().placement();
        // Each of the twenty passes draws new values from the shared RANDOM, so several different
        // spots are tried.
        for (int seed = 0; seed < 20; seed++) {
            // The start is at (0,100,0), above the ground. The fill tops out at y 63, so the
            // surface found is y 64. The fill runs from 0 to 20 in x and z, so it lies under every
            // spot from 0 to 8.
            List<BlockPos> positions = List.of(new BlockPos(0, 100, 0));
            // Each modifier maps every current position to its own output, and the outputs are
            // flattened into one list. An empty output from any modifier leaves no position at
            // all.
            for (PlacementModifier modifier : modifiers) positions = positions.stream().flatMap(p -> run(modifier, level, p).stream()).toList();
            assertEquals(1, positions.size());
            BlockPos pos = positions.get(0);
            assertEquals(64, pos.m_123342_());
            assertTrue(pos.m_123341_() >= 0 && pos.m_123341_() <= 8 && pos.m_123343_() >= 0 && pos.m_123343_() <= 8, pos.toString());
        }
    }

    @Test
    void inSquareBBKeepsLargeFootprintsAtTheChunkEdge() {
        // Fifty runs of InSquareBBPlacement(16, 20) at the origin all give the origin, so the set
        // holds that one position. The level passed in is null, which also shows this modifier
        // never reads it.
        Set<BlockPos> positions = IntStream.range(0, 50).mapToObj(i -> run(new InSquareBBPlacement(16, 20), null, new BlockPos(0, 0, 0)).get(0)).collect(Collectors.toSet());
        assertEquals(Set.of(new BlockPos(0, 0, 0)), positions);
    }

    @Test
    void surfaceChecksRejectUnsupportedOrMatchingGround() {
        ServerLevel level = REFeaturesTest.level();
        BlockState grass = REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get().m_49966_();
        SimpleSupplierStateProvider provider = new SimpleSupplierStateProvider(() -> List.of(grass));
        // The ground is a 5 by 5 layer of grass at y 63, with x and z from 0 to 4. The provider
        // offers that same grass state.
        REFeaturesTest.fill(level, new BlockPos(0, 63, 0), new BlockPos(4, 63, 4), REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get());
        BlockPos pos = new BlockPos(0, 64, 0);
        // A box from 0 to 4 in x and z matches the grass layer exactly, so the one start position
        // comes back.
        assertEquals(1, run(new SurfaceAreaCheckPlacement(provider, new BoundingBox(0, 0, 0, 4, 3, 4)), level, pos).size());
        // Widening the box to x 5 takes in a column with no grass, and the check drops the
        // position.
        assertEquals(List.of(), run(new SurfaceAreaCheckPlacement(provider, new BoundingBox(0, 0, 0, 5, 3, 4)), level, pos));
        // Standing right on the grass at y 64, the single-spot check rejects. One block higher,
        // with air at y 64 below, it keeps the start unchanged.
        assertEquals(List.of(), run(new SurfaceCheckPlacement(provider), level, pos));
        assertEquals(List.of(pos.m_6630_(1)), run(new SurfaceCheckPlacement(provider), level, pos.m_6630_(1)));
        // This block sits two above the grass top at y 63, in the box's far corner, with air
        // beneath it.
        level.m_7731_(new BlockPos(4, 65, 4), grass, 2);
        // From a start at y 69, the modifier built with 2 places at y 64, one above the grass. The
        // same ground with 1 gives nothing.
        assertEquals(List.of(pos), run(new LowestHeightPlacement(new BoundingBox(0, 0, 0, 4, 3, 4), 2), level, pos.m_6630_(5)));
        assertEquals(List.of(), run(new LowestHeightPlacement(new BoundingBox(0, 0, 0, 4, 3, 4), 1), level, pos.m_6630_(5)));
        // When the supplier gives an empty list, the provider throws IllegalStateException as soon
        // as a state is asked for.
        assertThrows(IllegalStateException.class, () -> new SimpleSupplierStateProvider(List::of).m_213972_(RANDOM, pos));
    }
}
