/*
 * Carves a pond of the configured liquid into the ground, using a lobed outline that never reaches
 * past a disc of the configured radius. The entry method finds a surface Y below the origin and
 * collects liquid positions for columns whose ground lies near that surface. It rejects the site
 * if no positions are found, if too few of the outline's columns sit at that level, or if any side
 * or bottom neighbour is neither replaceable nor the liquid. Once every check passes it writes, in
 * order: the liquid, a shore ring, clearing above the pond, and flames. The same position set is
 * passed to each pass.
 */
package com.evlebex.resonantend.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.resonantend.common.block.VoidFlameBlock;
import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.worldgen.feature.configuration.VoidPondFeatureConfiguration;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class VoidPondFeature extends Feature<VoidPondFeatureConfiguration> {

	// ~3/4 End Rock, ~1/4 Dirty End Rock
	private static final float SHORE_END_ROCK_CHANCE = 0.75f;

	public VoidPondFeature(Codec<VoidPondFeatureConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<VoidPondFeatureConfiguration> context) {
		WorldGenLevel level = context.m_159774_();
		if (level.m_5776_()) {
			return false;
		}

		VoidPondFeatureConfiguration config = context.m_159778_();
		RandomSource rand = context.m_225041_();
		BlockPos origin = context.m_159777_();

		// The search starts at the origin's own Y. The returned Y becomes the top liquid layer, so
		// the liquid replaces the top solid block rather than sitting on it.
		int surface = findGroundY(level, origin.m_123341_(), origin.m_123343_(), origin.m_123342_());
		if (surface == Integer.MIN_VALUE) {
			return false;
		}

		int radius = config.radius();
		int lobes = 2 + rand.m_188503_(3); // 2, 3, or 4 asymmetric lobes
		// Two random phases shift each sine pattern, so ponds with the same radius and lobe count
		// still differ in shape.
		double phase1 = rand.m_188500_() * Math.PI * 2.0;
		double phase2 = rand.m_188500_() * Math.PI * 2.0;

		Set<BlockPos> water = new HashSet<>();
		int candidates = 0;
		int placed = 0;

		for (int dx = -radius; dx <= radius; dx++) {
			for (int dz = -radius; dz <= radius; dz++) {
				double distance = Math.sqrt((double) dx * dx + (double) dz * dz);
				if (distance > radius) {
					continue;
				}
				double angle = Math.atan2(dz, dx);
				double irregularRadius = radius * (1.0 + 0.25 * Math.sin(angle * lobes + phase1)
						+ 0.15 * Math.sin(angle * 2.0 * lobes + phase2));
				// The sine terms together add at most ±0.4, so irregularRadius lies between 0.6
				// and 1.4 times radius. For radius 5 it ranges from 3 to 7. The distance test
				// above still caps every cell at 5, so the lobes only cut the disc inward.
				if (irregularRadius <= 0.0 || distance > irregularRadius) {
					continue;
				}

				candidates++;
				int x = origin.m_123341_() + dx;
				int z = origin.m_123343_() + dz;
				// The search starts two blocks above the surface, so ground at surface + 1 or
				// surface − 1 is found and accepted.
				int columnGroundY = findGroundY(level, x, z, surface + 2);
				// Only columns whose ground lies within one block of the surface are flooded
				if (columnGroundY == Integer.MIN_VALUE || Math.abs(columnGroundY - surface) > 1) {
					continue;
				}
				placed++;
				// Depth tapers from the centre to a single block at the rim
				int depth = Math.max(1, Mth.m_14165_(config.depth() * (1.0 - distance / irregularRadius)));
				// Offset 0 is the surface itself, so a depth of 3 fills surface, surface − 1 and
				// surface − 2 at this column's x and z, even when its own ground is one block off.
				for (int offset = 0; offset < depth; offset++) {
					water.add(new BlockPos(x, surface - offset, z));
				}
			}
		}

		// Testing candidates keeps the ratio below from dividing by zero.
		if (water.isEmpty() || candidates == 0) {
			return false;
		}
		// Reject sites where too little of the outline sits on level ground
		if ((float) placed / candidates < 0.45f) {
			// For example, 20 candidates with 9 placed gives exactly 0.45 and passes, while 8
			// placed gives 0.40 and rejects the site.
			return false;
		}
		// isLeakTight runs before any write, so a rejected site leaves the level unchanged.
		if (!isLeakTight(level, config, water)) {
			return false;
		}

		fill(level, config, water);
		encrustShore(level, rand, config, water, origin.m_123341_(), origin.m_123343_(), surface);
		// clearAbove runs before placeFlames, so the flame pass tests the cells above the liquid
		// as they are after clearing.
		clearAbove(level, config, water);
		placeFlames(level, rand, config, water);
		return true;
	}

	/**
	 * Scans from startY down at most 24 blocks, stopping no lower than level.m_141937_(). It
	 * returns the first Y whose state fails both tests; for startY 70 the scan covers 70 down to
	 * 46. Integer.MIN_VALUE means nothing was found, and every caller checks for it.
	 */
	private int findGroundY(WorldGenLevel level, int x, int z, int startY) {
		int minimumY = Math.max(level.m_141937_(), startY - 24);
		BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
		for (int y = startY; y >= minimumY; y--) {
			cursor.m_122178_(x, y, z);
			BlockState state = level.m_8055_(cursor);
			if (!state.m_60795_() && !state.m_247087_()) {
				return y;
			}
		}
		return Integer.MIN_VALUE;
	}

	/**
	 * Matching is by block only, so any state of a listed block counts, whatever its properties.
	 */
	private boolean isReplaceable(VoidPondFeatureConfiguration config, BlockState state) {
		for (BlockState replaceable : config.replaceable()) {
			if (state.m_60713_(replaceable.m_60734_())) {
				return true;
			}
		}
		return false;
	}
	
	private boolean isLiquid(VoidPondFeatureConfiguration config, BlockState state) {
		return state.m_60713_(config.liquid().m_60734_());
	}

	/**
	 * Checks the five non-up neighbours of every position, skipping neighbours that are themselves
	 * pond positions. Only the pond's outer sides and floor must therefore be replaceable or
	 * already the liquid. The mutable cursor can be looked up in the HashSet because positions
	 * compare by coordinates.
	 */
	private boolean isLeakTight(WorldGenLevel level, VoidPondFeatureConfiguration config, Set<BlockPos> waterPositions) {
		if (waterPositions.isEmpty()) {
			return false;
		}
		BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
		for (BlockPos waterPos : waterPositions) {
			for (Direction direction : Direction.values()) {
				if (direction == Direction.UP) {
					continue;
				}
				cursor.m_122178_(
						waterPos.m_123341_() + direction.m_122429_(),
						waterPos.m_123342_() + direction.m_122430_(),
						waterPos.m_123343_() + direction.m_122431_());
				if (waterPositions.contains(cursor)) {
					continue;
				}
				BlockState neighbour = level.m_8055_(cursor);
				if (!this.isReplaceable(config, neighbour) && !this.isLiquid(config, neighbour)) {
					// A side or bottom neighbour that is neither replaceable nor liquid rejects the pond
					return false;
				}
			}
		}
		return true;
	}

	private void fill(WorldGenLevel level, VoidPondFeatureConfiguration config, Collection<BlockPos> waterPositions) {
		for (BlockPos pos : waterPositions) {
			level.m_7731_(pos, config.liquid(), 2);
		}
	}

	/**
	 * Looks at up to three cells above each liquid cell. Pond cells and cells passing the m_60795_
	 * test are passed over, and the rest are cleared while shouldClear accepts them. The first
	 * rejected block stops that column, so nothing above a kept block is touched.
	 */
	private void clearAbove(WorldGenLevel level, VoidPondFeatureConfiguration config, Collection<BlockPos> waterPositions) {
		BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
		for (BlockPos waterPos : waterPositions) {
			for (int height = 1; height <= 3; height++) {
				cursor.m_122178_(waterPos.m_123341_(), waterPos.m_123342_() + height, waterPos.m_123343_());
				if (waterPositions.contains(cursor)) {
					continue;
				}
				BlockState aboveState = level.m_8055_(cursor);
				if (!aboveState.m_60795_()) {
					if (!shouldClear(level, config, aboveState, cursor)) {
						break;
					}
					clearBlock(level, cursor.m_7949_(), aboveState);
				}
			}
		}
	}

	/**
	 * Accepts blocks from the replaceable list, any BushBlock, and any state that fails m_60710_
	 * at its position.
	 */
	private boolean shouldClear(WorldGenLevel level, VoidPondFeatureConfiguration config, BlockState state, BlockPos pos) {
		return this.isReplaceable(config, state)
				|| state.m_60734_() instanceof BushBlock
				|| !state.m_60710_(level, pos);
	}

	/**
	 * For a block carrying the DoublePlantBlock half property, the other half one cell above or
	 * below is cleared too. That only happens when the cell holds the same block with the opposite
	 * half, so an unrelated block there is kept.
	 */
	private void clearBlock(WorldGenLevel level, BlockPos pos, BlockState state) {
		BlockState air = Blocks.f_50016_.m_49966_();
		if (state.m_61138_(DoublePlantBlock.f_52858_)) {
			DoubleBlockHalf half = state.m_61143_(DoublePlantBlock.f_52858_);
			BlockPos otherPos = half == DoubleBlockHalf.LOWER ? pos.m_7494_() : pos.m_7495_();
			BlockState otherState = level.m_8055_(otherPos);
			if (otherState.m_60713_(state.m_60734_())
					&& otherState.m_61138_(DoublePlantBlock.f_52858_)
					&& otherState.m_61143_(DoublePlantBlock.f_52858_) != half) {
				level.m_7731_(otherPos, air, 2);
			}
		}
		level.m_7731_(pos, air, 2);
	}

	/**
	 * Scans a disc of radius + shoreRadius around the pond centre, with one shoreChance roll per
	 * column; radius 4 and shoreRadius 2 scan out to 6. Ground is searched from surface + 2 and
	 * accepted within two blocks of the surface. The ground block becomes shore rock only when it
	 * is in the replaceable list and not a pond position.
	 */
	private void encrustShore(WorldGenLevel level, RandomSource rand, VoidPondFeatureConfiguration config,
			Set<BlockPos> waterPositions, int centerX, int centerZ, int surface) {
		if (config.shoreRadius() <= 0 || config.shoreChance() <= 0.0f) {
			return;
		}

		int encrustRadius = config.radius() + config.shoreRadius();
		BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();

		for (int dx = -encrustRadius; dx <= encrustRadius; dx++) {
			for (int dz = -encrustRadius; dz <= encrustRadius; dz++) {
				double distance = Math.sqrt((double) dx * dx + (double) dz * dz);
				if (distance > encrustRadius || rand.m_188501_() >= config.shoreChance()) {
					continue;
				}
				int x = centerX + dx;
				int z = centerZ + dz;
				int groundY = findGroundY(level, x, z, surface + 2);
				if (groundY == Integer.MIN_VALUE || Math.abs(groundY - surface) > 2) {
					continue;
				}
				cursor.m_122178_(x, groundY, z);
				if (waterPositions.contains(cursor)) {
					continue;
				}
				BlockState state = level.m_8055_(cursor);
				if (!this.isReplaceable(config, state)) {
					continue;
				}
				level.m_7731_(cursor, shoreState(rand), 2);
				// Whatever sits on the new shore block is cleared if it is a BushBlock or fails
				// m_60710_, along with its other half if it is a double plant.
				this.clearStrandedAbove(level, new BlockPos(x, groundY + 1, z), waterPositions);
			}
		}
	}

	private void clearStrandedAbove(WorldGenLevel level, BlockPos pos, Set<BlockPos> waterPositions) {
		if (waterPositions.contains(pos)) {
			return;
		}
		BlockState state = level.m_8055_(pos);
		if (state.m_60795_()) {
			return;
		}
		if (state.m_60734_() instanceof BushBlock || !state.m_60710_(level, pos)) {
			this.clearBlock(level, pos, state);
		}
	}

	private BlockState shoreState(RandomSource rand) {
		return rand.m_188501_() < SHORE_END_ROCK_CHANCE ? REBlocks.END_ROCK.get().m_49966_() : REBlocks.DIRTY_END_ROCK.get().m_49966_();
	}

	/**
	 * Each liquid position whose upper cell passes the m_60795_ test and wins a flameChance roll
	 * gets a VOID_FLAME with LIQUID set to true in that upper cell. A chance of 0 or less returns
	 * at once.
	 */
	private void placeFlames(WorldGenLevel level, RandomSource rand, VoidPondFeatureConfiguration config,
			Collection<BlockPos> waterPositions) {
		if (config.flameChance() <= 0.0f) {
			return;
		}
		BlockState liquidFlame = REBlocks.VOID_FLAME.get().m_49966_().m_61124_(VoidFlameBlock.LIQUID, true);
		for (BlockPos pos : waterPositions) {
			BlockPos above = pos.m_7494_();
			if (!level.m_8055_(above).m_60795_() || rand.m_188501_() >= config.flameChance()) {
				continue;
			}
			level.m_7731_(above, liquidFlame, 2);
		}
	}
}
