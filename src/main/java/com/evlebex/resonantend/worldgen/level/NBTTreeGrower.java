/*
 * Grows a single tree by placing a structure-template feature centred on the growing position.
 * m_213817_ picks a key from trees and hands it to the static placeNBTTree, which
 * MegaNBTTreeGrower also uses as its fallback. placeNBTTree resolves the key in the level
 * registry, swaps the block at pos, runs the feature, and restores pos when the feature fails.
 */
package com.evlebex.resonantend.worldgen.level;

import com.evlebex.resonantend.worldgen.feature.NBTFeature;
import com.evlebex.resonantend.worldgen.feature.configuration.NBTFeatureConfiguration;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.Nullable;

public class NBTTreeGrower extends AbstractTreeGrower {
    /**
     * This list must hold at least one entry because m_213888_ indexes it without a size check,
     * and each supplier runs on every pick.
     */
    public final List<Supplier<ResourceKey<ConfiguredFeature<?, ?>>>> trees;

    public NBTTreeGrower(List<Supplier<ResourceKey<ConfiguredFeature<?, ?>>>> trees) {
        this.trees = trees;
    }

    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource source, boolean hasFlowers) {
        // hasFlowers is ignored and every entry is equally likely.
        return trees.get(source.m_188503_(trees.size())).get();
    }

    @Override
    public boolean m_213817_(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random) {
        return placeNBTTree(level, generator, pos, state, random, this.m_213888_(random, false));
    }

    /**
     * A null key, or one missing from the registry, returns false without touching the level.
     */
    public static boolean placeNBTTree(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random, @Nullable ResourceKey<ConfiguredFeature<?, ?>> resourceKey) {
        if (resourceKey == null) return false;

        Holder<ConfiguredFeature<?, ?>> holder = level.m_9598_().m_175515_(Registries.f_256911_).m_203636_(resourceKey).orElse(null);
        if (holder == null) return false;

        // The cast is unchecked, so the key must name a feature configured with
        // NBTFeatureConfiguration.
        ConfiguredFeature<NBTFeatureConfiguration, NBTFeature> configuredfeature = (ConfiguredFeature<NBTFeatureConfiguration, NBTFeature>) holder.m_203334_();
        // Before placement, pos is replaced with the m_76188_ state of what m_6425_ reports there,
        // so the feature does not meet the block that stood there.
        BlockState blockstate = level.m_6425_(pos).m_76188_();
        level.m_7731_(pos, blockstate, 4);

        StructureTemplate structure = level.m_215082_().m_230407_(configuredfeature.f_65378_().template().left().get()).get();
        // The origin is shifted by half the template's x and z size, truncated toward zero, so a 9
        // by 9 template starts at (-4, 0, -4) from pos.
        if (configuredfeature.m_224953_(level, generator, random, pos.m_7918_(
                structure.m_163801_().m_123341_() / -2,
                0,
                structure.m_163801_().m_123343_() / -2
        ))) {
            return true;
        } else {
            // This is an identity check, so the passed state comes back only if nothing overwrote
            // pos during the failed placement.
            if (level.m_8055_(pos) == blockstate) {
                level.m_7731_(pos, state, 4);
            }
            return false;
        }
    }
}
