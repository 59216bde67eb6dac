/*
 * Grows a two-by-two tree from a structure-template feature, and falls back to a single template
 * tree when no square fits. m_213817_ tries the four offsets whose 2x2 square contains pos. The
 * first offset that m_59998_ accepts goes to m_222896_, which picks a key from megaTrees, clears
 * the square, places the feature centred on the square's corner, and puts the passed state back if
 * placement fails. If no offset qualifies, a key from trees goes to NBTTreeGrower.placeNBTTree.
 * Keys are held as suppliers and resolved on every pick.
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.grower.AbstractMegaTreeGrower;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.Nullable;

public class MegaNBTTreeGrower extends AbstractMegaTreeGrower {
    /**
     * Each entry's get() runs on every pick, and this list must hold at least one entry because
     * m_213566_ indexes it without a size check.
     */
    public final List<Supplier<ResourceKey<ConfiguredFeature<?, ?>>>> megaTrees;
    public final List<Supplier<ResourceKey<ConfiguredFeature<?, ?>>>> trees;

    public MegaNBTTreeGrower(List<Supplier<ResourceKey<ConfiguredFeature<?, ?>>>> megaTrees, List<Supplier<ResourceKey<ConfiguredFeature<?, ?>>>> trees) {
        this.megaTrees = megaTrees;
        this.trees = trees;
    }

    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213566_(RandomSource source) {
        return megaTrees.get(source.m_188503_(megaTrees.size())).get();
    }

    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource source, boolean hasFlowers) {
        // An empty trees list yields null, which placeNBTTree turns into false, so a grower with
        // only mega trees returns false when no 2x2 offset fits.
        return trees.isEmpty() ? null : trees.get(source.m_188503_(trees.size())).get();
    }

    @Override
    public boolean m_213817_(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random) {
        // Offsets are tried in the order (0,0), (0,-1), (-1,0), (-1,-1), and each names the corner
        // of a 2x2 square that includes pos. The first accepted offset decides the result, so the
        // later offsets are never tried even if placement then fails.
        for (int i = 0; i >= -1; --i) {
            for (int j = 0; j >= -1; --j) {
                if (this.m_59998_(state, level, pos, i, j)) {
                    return this.m_222896_(level, generator, pos, state, random, i, j);
                }
            }
        }
        // This is reached only when no offset is accepted; hasFlowers is passed as false and
        // m_213888_ ignores it anyway.
        return NBTTreeGrower.placeNBTTree(level, generator, pos, state, random, this.m_213888_(random, false));
    }

    /**
     * branchX and branchZ are the offset of the square's corner from pos, and each is 0 or -1 when
     * called from m_213817_.
     */
    public boolean m_222896_(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random, int branchX, int branchZ) {
        ResourceKey<ConfiguredFeature<?, ?>> resourceKey = this.m_213566_(random);
        if (resourceKey == null) return false;

        // The key is looked up in the level's registry for Registries.f_256911_, and a key with no
        // entry returns false before any block changes.
        Holder<ConfiguredFeature<?, ?>> holder = level.m_9598_().m_175515_(Registries.f_256911_).m_203636_(resourceKey).orElse(null);
        if (holder == null) return false;

        // The cast is unchecked, so the key must name a feature configured with
        // NBTFeatureConfiguration, or the later f_65378_() use fails.
        ConfiguredFeature<NBTFeatureConfiguration, NBTFeature> configuredfeature = (ConfiguredFeature<NBTFeatureConfiguration, NBTFeature>) holder.m_203334_();
        BlockState blockstate = Blocks.f_50016_.m_49966_();
        // All four cells of the square are set to the default state of Blocks.f_50016_ before
        // placement, so the feature does not meet the blocks that stood there.
        level.m_7731_(pos.m_7918_(branchX, 0, branchZ), blockstate, 4);
        level.m_7731_(pos.m_7918_(branchX + 1, 0, branchZ), blockstate, 4);
        level.m_7731_(pos.m_7918_(branchX, 0, branchZ + 1), blockstate, 4);
        level.m_7731_(pos.m_7918_(branchX + 1, 0, branchZ + 1), blockstate, 4);

        // This needs the configuration's template on the left side of its Either and needs the
        // lookup to find it; the get() calls throw otherwise.
        StructureTemplate structure = level.m_215082_().m_230407_(configuredfeature.f_65378_().template().left().get()).get();
        BlockPos referencePos = pos.m_7918_(branchX, 0, branchZ);
        // The origin is shifted by half the template's x and z size, truncated toward zero, so a 5
        // by 7 template starts at (-2, 0, -3) from the square's corner.
        if (configuredfeature.m_224953_(level, generator, random, referencePos.m_7918_(
                structure.m_163801_().m_123341_() / -2,
                0,
                structure.m_163801_().m_123343_() / -2
        ))) {
            return true;
        }

        // On failure each of the four cells gets the passed state, not whatever it held before
        // clearing.
        level.m_7731_(pos.m_7918_(branchX, 0, branchZ), state, 4);
        level.m_7731_(pos.m_7918_(branchX + 1, 0, branchZ), state, 4);
        level.m_7731_(pos.m_7918_(branchX, 0, branchZ + 1), state, 4);
        level.m_7731_(pos.m_7918_(branchX + 1, 0, branchZ + 1), state, 4);
        return false;
    }
}
