/*
 * Placement modifier that turns each input into exactly one position, moved by random x and z
 * offsets within one chunk's width.
 */
package com.evlebex.resonantend.worldgen.placement_modifier;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.evlebex.resonantend.registry.REPlacementModifierTypes;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

/**
 * Spreads pos over its chunk like InSquarePlacement, but only over the offsets that keep a
 * sizeX by sizeZ footprint, growing towards +x and +z, inside the 16 by 16 chunk. A footprint of
 * 16 or more on an axis stays at the chunk's edge on that axis. y is kept.
 */
public class InSquareBBPlacement extends PlacementModifier {

    /**
     * Sizes above 16 decode but act as 16. For 64, Math.max(1, 17 - 64) is 1, so the only offset
     * is 0.
     */
    public static final Codec<InSquareBBPlacement> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.intRange(1, 64).fieldOf("size_x").forGetter((placement) -> placement.sizeX),
            Codec.intRange(1, 64).fieldOf("size_z").forGetter((placement) -> placement.sizeZ)
    ).apply(instance, InSquareBBPlacement::new));

    public final int sizeX;
    public final int sizeZ;

    public InSquareBBPlacement(int sizeX, int sizeZ) {
        this.sizeX = sizeX;
        this.sizeZ = sizeZ;
    }

    /**
     * Offsets are added to pos as given. The footprint stays inside one chunk only when pos is at
     * that chunk's minimum x and z.
     */
    @Override
    public Stream<BlockPos> m_213676_(PlacementContext context, RandomSource random, BlockPos pos) {
        // A width of 5 leaves offsets 0 to 11, so x + 4 is at most 15.
        int x = random.m_188503_(Math.max(1, 17 - this.sizeX));
        // z uses the same bound and is drawn after x from the same random, so the order of the two
        // draws fixes the result for a given seed.
        int z = random.m_188503_(Math.max(1, 17 - this.sizeZ));
        return Stream.of(pos.m_7918_(x, 0, z));
    }

    @Override
    public PlacementModifierType<?> m_183327_() {
        return REPlacementModifierTypes.IN_BB_SQUARE.get();
    }
}
