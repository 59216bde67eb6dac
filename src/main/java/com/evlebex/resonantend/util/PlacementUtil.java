/*
 * Builds ordered lists of placement modifiers for tree-like and patch features, each combining a
 * square spread inside a size, a zero water-depth surface filter, a check that the ground under a
 * bounding box is one of the allowed block states, and a lowest-height placement tied to the same
 * box. The modifiers run in list order, so each later step only sees positions that earlier steps
 * kept. Allowed ground states sit behind suppliers, so the registered blocks are looked up when
 * the provider is queried rather than when the list is built.
 */
package com.evlebex.resonantend.util;

import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.worldgen.feature.SimpleSupplierStateProvider;
import com.evlebex.resonantend.worldgen.placement_modifier.InSquareBBPlacement;
import com.evlebex.resonantend.worldgen.placement_modifier.LowestHeightPlacement;
import com.evlebex.resonantend.worldgen.placement_modifier.SurfaceAreaCheckPlacement;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public class PlacementUtil {
    /**
     * Allows yellow chorus grass or cobbled end stone as ground, and passes 3 to the lowest-height
     * step; treeBB feeds both the surface check and the height step, so both use one footprint.
     */
    public static ObjectArrayList<PlacementModifier> nbtTreePlacementChorus(BoundingBox treeBB, int sizeX, int sizeZ){
        return ObjectArrayList.of(new InSquareBBPlacement(sizeX,sizeZ),
                SurfaceWaterDepthFilter.m_191950_(0),
                new SurfaceAreaCheckPlacement(new SimpleSupplierStateProvider(()->List.of(REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get().m_49966_(),
                        REBlocks.COBBLED_END_STONE.get().m_49966_())),treeBB),
                new LowestHeightPlacement(treeBB,3)
        );
    }
    /**
     * The caller's bbAlterer comes first, so it acts before every other modifier; this variant
     * also adds a biome filter, allows only yellow chorus grass, and passes 8 to the height step.
     */
    public static ObjectArrayList<PlacementModifier> nbtTreePlacementChorusExtra(PlacementModifier bbAlterer,BoundingBox treeBB, int sizeX, int sizeZ){
        return ObjectArrayList.of(bbAlterer, new InSquareBBPlacement(sizeX,sizeZ),
                SurfaceWaterDepthFilter.m_191950_(0),
                BiomeFilter.m_191561_(),
                new SurfaceAreaCheckPlacement(new SimpleSupplierStateProvider(()->List.of(REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get().m_49966_())),treeBB),
                new LowestHeightPlacement(treeBB,8)
        );
    }
    /**
     * Same chain as the chorus variant, but only yellow chorus grass counts as ground and the
     * height step gets 2.
     */
    public static ObjectArrayList<PlacementModifier> endMudMire(BoundingBox treeBB, int sizeX, int sizeZ){
        return ObjectArrayList.of(new InSquareBBPlacement(sizeX,sizeZ),
                SurfaceWaterDepthFilter.m_191950_(0),
                new SurfaceAreaCheckPlacement(new SimpleSupplierStateProvider(()->List.of(REBlocks.YELLOW_CHORUS_GRASS_BLOCK.get().m_49966_())),treeBB),
                new LowestHeightPlacement(treeBB,2)
        );
    }

    /**
     * Accepts four ground states, three from this mod and one vanilla block, and passes 5 to the
     * height step.
     */
    public static ObjectArrayList<PlacementModifier> corruptedWilds(BoundingBox treeBB, int sizeX, int sizeZ){
        return ObjectArrayList.of(new InSquareBBPlacement(sizeX,sizeZ),
                SurfaceWaterDepthFilter.m_191950_(0),
                new SurfaceAreaCheckPlacement(new SimpleSupplierStateProvider(()->List.of(REBlocks.END_DIRT.get().m_49966_(),
                        REBlocks.HEAVILY_DIRTY_END_STONE.get().m_49966_(),
                        REBlocks.DIRTY_END_STONE.get().m_49966_(),
                        Blocks.f_50259_.m_49966_())),treeBB),
                new LowestHeightPlacement(treeBB,5)
        );
    }
}
