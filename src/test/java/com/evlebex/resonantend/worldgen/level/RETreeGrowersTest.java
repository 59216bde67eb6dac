/*
 * Grows the mod's trees from saplings through grow, which builds a fresh test level with a 7 by 7
 * ground layer, places the saplings and bone meals the first one. The tests then check the blocks
 * left behind. The counts asserted are exact, so a change to a tree's template or grower shows up
 * here. A 2 by 2 group of yellow chorus saplings must grow a larger tree than one sapling, and a
 * sapling near the top of the world must stay.
 */
package com.evlebex.resonantend.worldgen.level;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.worldgen.REFeaturesTest;

import host.ModHost;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RETreeGrowersTest {
    @BeforeAll
    static void load() {
        // ModHost.load returns at once if it is already loaded in this mode, so every test class
        // may call it.
        ModHost.load("server");
    }

    // Plants saplings on a layer of ground below y and bone meals the first one once it is ready.
    static ServerLevel grow(Block sapling, Block ground, int y, BlockPos... saplings) {
        ServerLevel level = REFeaturesTest.level();
        REFeaturesTest.fill(level, new BlockPos(-3, y - 1, -3), new BlockPos(3, y - 1, 3), ground);
        // Every sapling gets the state with f_55973_ set to 1, and the growth call is passed that
        // same state.
        BlockState state = sapling.m_49966_().m_61124_(SaplingBlock.f_55973_, 1);
        // Only x and z of the given positions count. Each sapling is placed at height y, on the
        // ground layer at y minus 1.
        for (BlockPos pos : saplings) level.m_7731_(pos.m_175288_(y), state, 3);
        ((SaplingBlock) sapling).m_214148_(level, RandomSource.m_216335_(1), saplings[0].m_175288_(y), state);
        return level;
    }

    @Test
    void bonemealGrowsTheSaplingsTreeFromItsTemplate() {
        ServerLevel level = grow(REBlocks.YELLOW_CHORUS_SAPLING.get(), REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get(), 64, new BlockPos(0, 0, 0));
        assertEquals(4, REFeaturesTest.count(level, REBlocks.CHORUS_LOG.get(), 10));
        assertEquals(REBlocks.CHORUS_LOG.get(), level.m_8055_(new BlockPos(0, 64, 0)).m_60734_());
        level = grow(REBlocks.CHORUS_BLOSSOM_SAPLING.get(), REBlocks.END_SOIL_BLOCK.get(), 64, new BlockPos(0, 0, 0));
        assertEquals(3, REFeaturesTest.count(level, REBlocks.CHORUS_HEARTWOOD_LOG.get(), 10));
        assertEquals(9, REFeaturesTest.count(level, REBlocks.CHORUS_BLOSSOM_LEAVES.get(), 10));
    }

    @Test
    void fourYellowChorusSaplingsGrowTheHugeTree() {
        // The first position, (1,0,1), is the one grown; the other three complete the 2 by 2
        // square.
        ServerLevel level = grow(REBlocks.YELLOW_CHORUS_SAPLING.get(), REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get(), 64,
                new BlockPos(1, 0, 1), new BlockPos(0, 0, 1), new BlockPos(1, 0, 0), new BlockPos(0, 0, 0));
        assertEquals(24, REFeaturesTest.count(level, REBlocks.CHORUS_LOG.get(), 12));
        // No sapling remains, so all four were used up by the one tree.
        assertEquals(0, REFeaturesTest.count(level, REBlocks.YELLOW_CHORUS_SAPLING.get(), 12));
    }

    @Test
    void aTreeThatCannotFitLeavesTheSapling() {
        BlockPos pos = new BlockPos(0, 250, 0);
        ServerLevel level = grow(REBlocks.CHORUS_BLOSSOM_SAPLING.get(), REBlocks.END_SOIL_BLOCK.get(), 250, pos);
        assertEquals(REBlocks.CHORUS_BLOSSOM_SAPLING.get(), level.m_8055_(pos).m_60734_());
    }
}
