/*
 * Places a structure template as a cluster and then decorates the area around it. The entry method
 * looks up the configured template and builds a box around the origin shifted on Y by groundLevel
 * and on X/Z by half the template size. It gives up if that box overlaps a structure piece in any
 * chunk it covers, or if either of two height checks fails. After the template is placed, three
 * passes run in a fixed order: flames over the template volume, spread faces in a disc around
 * groundCenter, and a ground-block conversion in a disc of soilRadius. Each early check returns
 * false before the template is placed.
 */
package com.evlebex.resonantend.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.worldgen.feature.configuration.VoidClusterFeatureConfiguration;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class VoidClusterFeature extends Feature<VoidClusterFeatureConfiguration> {

	public VoidClusterFeature(Codec<VoidClusterFeatureConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<VoidClusterFeatureConfiguration> context) {
		WorldGenLevel curLevel = context.m_159774_();
		if (curLevel.m_5776_()) {
			return false;
		}
		VoidClusterFeatureConfiguration config = context.m_159778_();
	    // The template id comes from the left side of config.template(), and get() throws if that
	    // side is absent. A lookup that finds no template ends placement with false.
	    Optional<StructureTemplate> structureOpt = curLevel.m_7654_().m_236738_().m_230407_(config.template().left().get());
	    if (structureOpt.isEmpty()) {
	        return false;
	    }

		BlockPos origin = context.m_159777_();
		RandomSource random = context.m_225041_();
		StructureTemplate structure = structureOpt.get();
		Vec3i size = structure.m_163801_();

		// --- CALCULATE & CHECK BOUNDING BOX ---
		BoundingBox featureBox = calculateBoundingBox(origin.m_6625_(config.groundLevel()).m_7918_(-size.m_123341_() / 2, 0, -size.m_123343_() / 2), size);
		// The box minimum is shifted by half of each horizontal size, using integer division. For
		// example, size X 7 and Z 5 at origin x 100, z 200 covers x 97..103 and z 198..202. Any
		// overlap with an existing structure piece skips the whole feature.
		if (intersectsWithAnyStructure(curLevel, featureBox)) {
			return false;
		}
	      // This check uses the unshifted origin's Y plus the template height, not groundCenter's
	      // Y.
	      if (origin.m_123342_() + size.m_123342_() > curLevel.m_151558_()) {
	         return false;
	      }
		int sizeX = size.m_123341_();
		int sizeZ = size.m_123343_();

		// groundCenter is the same point the box was built from before the half-size shift. The
		// spread and soil passes reuse it as their centre.
		BlockPos groundCenter = origin.m_6625_(config.groundLevel());
		if (groundCenter.m_123342_() < curLevel.m_141937_()) {
			return false;
		}

		// placementOrigin equals the box's minimum corner, so the template is placed in the area
		// that was checked against structures.
		BlockPos placementOrigin = groundCenter.m_7918_(-sizeX / 2, 0, -sizeZ / 2);
		// Rotation stays NONE, so the placed template keeps the X/Z extent of size and matches the
		// box. Processors from the config, if present, are added in list order.
		StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(Rotation.NONE);
		config.processors().ifPresent(list -> list.m_74425_().forEach(settings::m_74383_));

		// placementOrigin is passed for both position arguments. A false result ends the feature
		// before any decoration is done.
		if (!structure.m_230328_(curLevel, placementOrigin, placementOrigin, settings, random, 2)) {
			return false;
		}

		// Flames scan the template's own volume from placementOrigin. The next two passes work
		// outward from groundCenter instead.
		placeFlames(curLevel, random, placementOrigin, sizeX, size.m_123342_(), sizeZ, config);
		placeSpreadAround(curLevel, random, groundCenter, sizeX, sizeZ, config);
		turnGroundToSoil(curLevel, random, groundCenter, sizeX, sizeZ, config);

		return true;
	}

	/**
	 * Visits every cell of the pSizeX by pSizeY by pSizeZ volume starting at pOrigin. Each
	 * VOID_BLOCK cell rolls against flameChance, where a roll passes when the random value is not
	 * greater than the chance. On a pass, the cell directly above gets VOID_FLAME if it passes
	 * either of the two state tests used in placeSpreadAround. A chance of 0 or less skips the
	 * scan entirely.
	 */
	private void placeFlames(WorldGenLevel pLevel, RandomSource pRandom, BlockPos pOrigin, int pSizeX, int pSizeY, int pSizeZ, VoidClusterFeatureConfiguration pConfig) {
		if (!(pConfig.flameChance() <= 0.0F)) {
			BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();

			for (int x = 0; x < pSizeX; ++x) {
				for (int y = 0; y < pSizeY; ++y) {
					for (int z = 0; z < pSizeZ; ++z) {
						cursor.m_122178_(pOrigin.m_123341_() + x, pOrigin.m_123342_() + y, pOrigin.m_123343_() + z);
						BlockState state = pLevel.m_8055_(cursor);
						if (state.m_60713_(REBlocks.VOID_BLOCK.get()) && !(pRandom.m_188501_() > pConfig.flameChance())) {
							BlockPos above = cursor.m_7494_();
							BlockState aboveState = pLevel.m_8055_(above);
							if (aboveState.m_60795_() || aboveState.m_247087_()) {
								pLevel.m_7731_(above, REBlocks.VOID_FLAME.get().m_49966_(), 3);
							}
						}
					}
				}
			}

		}
	}

	/**
	 * Each column in a disc of spreadRadius around center gets one spreadChance roll. A winning
	 * column is scanned from center Y + radius down to center Y − radius, and every cell outside
	 * the footprint layer that fails both state tests is encrusted. With radius 3, column (2,2)
	 * qualifies at distance 2.83, but column (3,1) at 3.16 does not.
	 */
	private void placeSpreadAround(WorldGenLevel worldGen, RandomSource rand, BlockPos center, int sizeX, int sizeZ, VoidClusterFeatureConfiguration config) {
		if (!(config.spreadChance() <= 0.0F) && config.spreadRadius() > 0) {
			// One-block-thick box at the centre's height covering the template's X/Z span. Size
			// X 5 at x=100 gives x 98..102. Only that layer is excluded; cells above and below it
			// can still be encrusted.
			BoundingBox footprint = new BoundingBox(center.m_123341_() - sizeX / 2, center.m_123342_(), center.m_123343_() - sizeZ / 2, center.m_123341_() - sizeX / 2 + sizeX - 1, center.m_123342_(), center.m_123343_() - sizeZ / 2 + sizeZ - 1);
			int radius = config.spreadRadius();
			BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();

			for(int dx = -radius; dx <= radius; ++dx) {
				for(int dz = -radius; dz <= radius; ++dz) {
					if (!(Math.sqrt((double)dx * dx + (double)dz * dz) > radius) && !(rand.m_188501_() > config.spreadChance())) {
						for(int dy = center.m_123342_() + radius; dy >= center.m_123342_() - radius; --dy) {
							cursor.m_122178_(center.m_123341_() + dx, dy, center.m_123343_() + dz);
							if (!footprint.m_71051_(cursor)) {
								BlockState current = worldGen.m_8055_(cursor);
								if (!current.m_60795_() && !current.m_247087_()) {
									this.encrustBlock(worldGen, rand, cursor, config);
								}
							}
						}
					}
				}
			}

		}
	}

	/**
	 * The disc and vertical range come from soilRadius, but the per-column roll uses spreadChance,
	 * so a spreadChance of 0 or less disables this pass even when soilRadius is set. In a winning
	 * column, each Blocks.f_50259_ or END_DIRT block gets a second roll: below 0.2 it becomes
	 * END_ROCK, otherwise END_SOIL_BLOCK, so roughly one in five becomes END_ROCK.
	 */
	private void turnGroundToSoil(WorldGenLevel worldGen, RandomSource rand, BlockPos center, int sizeX, int sizeZ, VoidClusterFeatureConfiguration config) {
		if (!(config.spreadChance() <= 0.0F) && config.soilRadius() > 0) {
			int radius = config.soilRadius();
			BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();

			for(int dx = -radius; dx <= radius; ++dx) {
				for(int dz = -radius; dz <= radius; ++dz) {
					if (!(Math.sqrt((double)dx * dx + (double)dz * dz) > radius) && !(rand.m_188501_() > config.spreadChance())) {
						for(int dy = center.m_123342_() + radius; dy >= center.m_123342_() - radius; --dy) {
							cursor.m_122178_(center.m_123341_() + dx, dy, center.m_123343_() + dz);
							BlockState current = worldGen.m_8055_(cursor);
							if (current.m_60713_(Blocks.f_50259_) || current.m_60713_(REBlocks.END_DIRT.get())) {
								BlockState replacement = rand.m_188501_() < 0.2F ? REBlocks.END_ROCK.get().m_49966_() : REBlocks.END_SOIL_BLOCK.get().m_49966_();
								worldGen.m_7731_(cursor, replacement, 3);
							}
						}
					}
				}
			}

		}
	}

	/**
	 * Each of the six directions gives one candidate cell next to pPos. A cell qualifies if it
	 * passes either state test and is not a DoublePlantBlock. MultifaceBlock.m_153829_ then
	 * decides whether the face toward attach may be set there.
	 */
	private void encrustBlock(WorldGenLevel pLevel, RandomSource pRandom, BlockPos pPos, VoidClusterFeatureConfiguration pConfig) {
		for(Direction direction : Direction.values()) {
			Direction attach = direction.m_122424_();
			BlockPos cell = pPos.m_121945_(direction);
			BlockState cellState = pLevel.m_8055_(cell);
			if ((cellState.m_60795_() || cellState.m_247087_()) && !(cellState.m_60734_() instanceof DoublePlantBlock)) {
				BlockPos neighbor = cell.m_121945_(attach);
				BlockState neighborState = pLevel.m_8055_(neighbor);
				if (MultifaceBlock.m_153829_(pLevel, attach, neighbor, neighborState)) {
					BlockState placedState = REBlocks.VOID_SPREAD.get().m_49966_();
					// An existing VOID_SPREAD keeps its current state, so faces set by earlier
					// calls stay and only the attach face is added.
					if (cellState.m_60713_(REBlocks.VOID_SPREAD.get())) {
						placedState = cellState;
					}

					pLevel.m_7731_(cell, placedState.m_61124_(MultifaceBlock.m_153933_(attach), true), 3);
				}
			}
		}

	}

	/**
	 * Builds an inclusive box spanning exactly the template size on each axis, hence the −1 on the
	 * maximum corner. A size of 1 yields a single-block box.
	 */
	private BoundingBox calculateBoundingBox(BlockPos origin, Vec3i structureSize) {
		int sizeX = structureSize.m_123341_();
		int sizeZ = structureSize.m_123343_();
		return new BoundingBox(
				origin.m_123341_(), origin.m_123342_(), origin.m_123343_(),
				origin.m_123341_() + sizeX - 1,
				origin.m_123342_() + structureSize.m_123342_() - 1,
				origin.m_123343_() + sizeZ - 1
		);
	}

	/**
	 * The >> 4 shift floor-divides block coordinates by 16 to get chunk coordinates, so x −1 maps
	 * to chunk −1 and x 31 maps to chunk 1. Chunks the level returns as null are skipped. In each
	 * chunk it checks the start of every registered Structure, and the first piece box
	 * intersecting featureBox ends the search with true.
	 */
	private boolean intersectsWithAnyStructure(WorldGenLevel worldGen, BoundingBox featureBox) {
		int minChunkX = featureBox.m_162395_() >> 4;
		int minChunkZ = featureBox.m_162398_() >> 4;
		int maxChunkX = featureBox.m_162399_() >> 4;
		int maxChunkZ = featureBox.m_162401_() >> 4;

		for(int chunkX = minChunkX; chunkX <= maxChunkX; ++chunkX) {
			for(int chunkZ = minChunkZ; chunkZ <= maxChunkZ; ++chunkZ) {
				ChunkAccess chunkAccess = worldGen.m_6522_(chunkX, chunkZ, ChunkStatus.f_62315_, false);
				if (chunkAccess != null) {
					for (Structure s : worldGen.m_9598_().m_175515_(Registries.f_256944_)) {
						StructureStart start = chunkAccess.m_213652_(s);
						if (start != null && start.m_73603_()) {
							for(StructurePiece structurepiece : start.m_73602_()) {
								if (structurepiece.m_73547_().m_71049_(featureBox)) {
									return true;
								}
							}
						}
					}
				}
			}
		}

		return false;
	}
}
