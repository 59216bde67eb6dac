/*
 * Places a structure template, looked up on the server by the left side of the configuration's
 * template value, at the feature origin shifted by groundLevel, using one of four rotations drawn
 * from the context random. Before anything is placed, the rotated footprint box is built and every
 * chunk it touches is scanned for existing structure pieces that meet it, and two level height
 * bounds are checked. Any failed check returns false without changing the world. Processors from
 * the configuration, when present, are added to the placement settings before the template is
 * placed.
 */
package com.evlebex.resonantend.worldgen.feature;

import com.mojang.serialization.Codec;
import com.evlebex.resonantend.worldgen.feature.configuration.NBTFeatureConfiguration;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Rotation;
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

public class NBTFeature extends Feature<NBTFeatureConfiguration> {

    public NBTFeature(Codec<NBTFeatureConfiguration> pCodec) {
        super(pCodec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NBTFeatureConfiguration> pContext) {
        WorldGenLevel level = pContext.m_159774_();
        if (level.m_5776_()) {
            return false;
        }

        NBTFeatureConfiguration config = pContext.m_159778_();
        MinecraftServer server = level.m_7654_();
        // Only the left side of the template value is read; get() on that Optional throws if the
        // value holds the other side.
        Optional<StructureTemplate> optionalTemplate = server.m_236738_().m_230407_(config.template().left().get());

        // A key that the template manager cannot resolve makes the feature report no placement
        // instead of failing.
        if (optionalTemplate.isEmpty()) {
            return false;
        }

        BlockPos pos = pContext.m_159777_();
        Vec3i size = optionalTemplate.get().m_163801_();
        // One rotation feeds both the footprint box and the placement settings, so the overlap
        // check and the placement use the same orientation.
        Rotation rotation = randomRotation(pContext.m_225041_());
        // The footprint is measured from the placement position, after the groundLevel shift, using
        // the rotated x/z extents.
        BoundingBox totalSpawnBox = calculateBoundingBox(pos.m_6625_(config.groundLevel()), size, rotation);

        if (intersectsWithAnyStructure(level, totalSpawnBox)) {
            return false;
        }

        // This check uses the unshifted origin plus the template's full height; for example,
        // origin y 60 with height 12 gives 72, which must not exceed the level's bound.
        if (pos.m_123342_() + size.m_123342_() > level.m_151558_()) {
            return false;
        }

        // Same shifted position as the footprint box; it is passed as both position arguments to
        // the placement call below.
        BlockPos placementOrigin = pos.m_6625_(config.groundLevel());

        if (placementOrigin.m_123342_() < level.m_141937_()) {
            return false;
        }

        RandomSource rand = pContext.m_225041_();
        StructurePlaceSettings settings = new StructurePlaceSettings();
        // The pivot sits at the template's x/z centre using integer division, so a 7 by 5 template
        // pivots at (3, 0, 2) and turns about its middle.
        settings.m_74385_(new BlockPos(size.m_123341_() / 2, 0, size.m_123343_() / 2));
        settings.m_74379_(rotation);

        // When processors are present, each one in the list is added to the settings in list
        // order.
        if (config.processors().isPresent()) {
            config.processors().get().m_74425_().forEach(structureProcessor -> settings.m_74383_(structureProcessor));
        }

        // The feature reports success as soon as the placement call is made.
        optionalTemplate.get().m_230328_(level, placementOrigin, placementOrigin, settings, rand, 2);
        return true;
    }

    /**
     * Draw results 0, 1 and 2 select none, clockwise 90 and clockwise 180; any other value selects
     * counterclockwise 90.
     */
    private Rotation randomRotation(RandomSource random) {
        return switch (random.m_188503_(4)) {
            case 0 -> Rotation.NONE;
            case 1 -> Rotation.CLOCKWISE_90;
            case 2 -> Rotation.CLOCKWISE_180;
            default -> Rotation.COUNTERCLOCKWISE_90;
        };
    }

    /**
     * Builds an inclusive box starting at pos; a quarter turn swaps the x and z extents, so a 7 by
     * 5 template at a 90 degree turn spans x to x+4 and z to z+6, while height is never swapped.
     */
    private BoundingBox calculateBoundingBox(BlockPos pos, Vec3i size, Rotation rotation) {
        int x = size.m_123341_();
        int z = size.m_123343_();
        if (rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90) {
            int temp = x;
            x = z;
            z = temp;
        }
        return new BoundingBox(
                pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                pos.m_123341_() + x - 1, pos.m_123342_() + size.m_123342_() - 1, pos.m_123343_() + z - 1
        );
    }

    private boolean intersectsWithAnyStructure(WorldGenLevel level, BoundingBox boundingBox) {
        // Shifting right by 4 turns block coordinates into chunk coordinates, flooring for
        // negatives: x of -1 gives chunk -1 and x of 31 gives chunk 1.
        int minChunkX = boundingBox.m_162395_() >> 4;
        int minChunkZ = boundingBox.m_162398_() >> 4;
        int maxChunkX = boundingBox.m_162399_() >> 4;
        int maxChunkZ = boundingBox.m_162401_() >> 4;

        for (int chunkX = minChunkX; chunkX <= maxChunkX; chunkX++) {
            for (int chunkZ = minChunkZ; chunkZ <= maxChunkZ; chunkZ++) {
                // A null chunk is skipped and counts as holding no structures.
                ChunkAccess chunk = level.m_6522_(chunkX, chunkZ, ChunkStatus.f_62315_, false);
                if (chunk != null) {
                    // Every registered structure is checked in each chunk, so the cost grows with
                    // the number of chunks in the footprint times the registry size.
                    for (Structure structure : level.m_9598_().m_175515_(Registries.f_256944_)) {
                        StructureStart start = chunk.m_213652_(structure);
                        if (start != null && start.m_73603_()) {
                            for (StructurePiece piece : start.m_73602_()) {
                                // Any single piece box intersecting the footprint ends the whole
                                // scan with true.
                                if (piece.m_73547_().m_71049_(boundingBox)) {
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
