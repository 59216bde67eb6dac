// Stand-in for Minecraft's Feature, which is not served here: only the members this mod calls.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.ReplaceBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    public static final Feature<SimpleBlockConfiguration> f_65741_ = new Feature<>(null) {
        public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> context) {
            WorldGenLevel level = context.m_159774_();
            BlockPos pos = context.m_159777_();
            BlockState state = context.m_159778_().toPlace().m_213972_(context.m_225041_(), pos);
            if (!state.m_60710_(level, pos)) return false;
            // Any state with this half property takes the two-block path here, whereas Minecraft
            // checks for DoublePlantBlock and sets the lower cell to LOWER.
            if (state.m_61138_(DoublePlantBlock.f_52858_)) {
                if (!level.m_46859_(pos.m_7494_())) return false;
                level.m_7731_(pos.m_7494_(), state.m_61124_(DoublePlantBlock.f_52858_, DoubleBlockHalf.UPPER), 2);
            }
            level.m_7731_(pos, state, 2);
            return true;
        }
    };
    public static final Feature<RandomPatchConfiguration> f_65763_ = new Feature<>(null) {
        public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
            RandomPatchConfiguration config = context.m_159778_();
            var random = context.m_225041_();
            int xz = config.xzSpread() + 1, y = config.ySpread() + 1, placed = 0;
            for (int i = 0; i < config.tries(); i++) {
                BlockPos pos = context.m_159777_().m_7918_(random.m_188503_(xz) - random.m_188503_(xz), random.m_188503_(y) - random.m_188503_(y), random.m_188503_(xz) - random.m_188503_(xz));
                if (config.feature().m_203334_().m_226357_(context.m_159774_(), context.m_159775_(), random, pos)) placed++;
            }
            return placed > 0;
        }
    };
    public static final Feature<ReplaceBlockConfiguration> f_159732_ = new Feature<>(null) {
        public boolean m_142674_(FeaturePlaceContext<ReplaceBlockConfiguration> context) {
            // One target state is compared with equals here; Minecraft's replace feature tests a
            // list of targets by rule tests.
            if (!context.m_159774_().m_8055_(context.m_159777_()).equals(context.m_159778_().target())) return false;
            context.m_159774_().m_7731_(context.m_159777_(), context.m_159778_().state(), 2);
            return true;
        }
    };

    public Feature(Codec<FC> codec) {
    }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
