/*
 * Holds the Source and Flowing variants of a Forge flowing fluid. In their m_213811_ override,
 * both randomly spawn MUD_SMOKE particles just above the fluid. The outer class only groups the
 * two and cannot be instantiated.
 */
package com.evlebex.resonantend.common.fluid;

import com.evlebex.resonantend.registry.REParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public final class LiquidEndMudFluid {
    private LiquidEndMudFluid() {}

    public static class Source extends ForgeFlowingFluid.Source {
        public Source(Properties properties) {
            super(properties);
        }

        // Occasionally emits mud smoke above a source block with open air over it
        @Override
        public void m_213811_(Level pLevel, BlockPos pPos, FluidState pState, RandomSource pRandom) {
            BlockPos blockpos = pPos.m_7494_();
            if (pState.m_76170_() && pLevel.m_8055_(blockpos).m_60795_() && !pLevel.m_8055_(blockpos).m_60804_(pLevel, blockpos)) {
                // Only one outcome of m_188503_(10) passes, so smoke appears on a fraction of the
                // calls that reach this point rather than on every one.
                if (pRandom.m_188503_(10) == 0) {
                    Vec3 center = blockpos.m_252807_();

                    // x and z take a random sign factor, while y only adds m_188500_() / 2 with no
                    // sign.
                    double x = center.m_7096_() + pRandom.m_188500_() * pRandom.m_216339_(-1, 1);
                    // Example: with center y at 64.5 and m_188500_() returning 0.4, y is 64.9. For
                    // x, 0.4 times a factor of -1 shifts the particle 0.4 toward lower x.
                    double y = center.m_7098_() + pRandom.m_188500_() / 2.0D;
                    double z = center.m_7094_() + pRandom.m_188500_() * pRandom.m_216339_(-1, 1);
                    pLevel.m_7106_(REParticleTypes.MUD_SMOKE.get(), x, y, z, 0.0D, 0.0D, 0.0D);
                }
            }
        }
    }

    public static class Flowing extends ForgeFlowingFluid.Flowing {
        public Flowing(Properties properties) {
            super(properties);
        }

        /**
         * This is the same particle logic as Source, repeated line for line. Any change to the
         * smoke in one class needs the matching change in the other.
         */
        @Override
        public void m_213811_(Level pLevel, BlockPos pPos, FluidState pState, RandomSource pRandom) {
            BlockPos blockpos = pPos.m_7494_();
            if (pState.m_76170_() && pLevel.m_8055_(blockpos).m_60795_() && !pLevel.m_8055_(blockpos).m_60804_(pLevel, blockpos)) {
                if (pRandom.m_188503_(10) == 0) {
                    Vec3 center = blockpos.m_252807_();

                    double x = center.m_7096_() + pRandom.m_188500_() * pRandom.m_216339_(-1, 1);
                    double y = center.m_7098_() + pRandom.m_188500_() / 2.0D;
                    double z = center.m_7094_() + pRandom.m_188500_() * pRandom.m_216339_(-1, 1);
                    pLevel.m_7106_(REParticleTypes.MUD_SMOKE.get(), x, y, z, 0.0D, 0.0D, 0.0D);
                }
            }
        }
    }
}
