/*
 * Defines a low flame block that can stay only above a void block or liquid void, applying
 * REMobEffects.voidTouched to living entities that touch it. The placement check and the DOWN
 * neighbour update both call canSurviveOn, so the rule is identical in both places. It carries a
 * LIQUID state property that defaults to false. Its collision and m_7952_ shapes are
 * Shapes.m_83040_.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.REFluids;
import com.evlebex.resonantend.registry.REMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class VoidFlameBlock extends Block {
    public static final BooleanProperty LIQUID = BooleanProperty.m_61465_("liquid");

    public VoidFlameBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(this.f_49792_.m_61090_().m_61124_(LIQUID, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(LIQUID);
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        return canSurviveOn(pLevel, pPos.m_7495_());
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        // Only a change below can remove the flame: it is swapped for the default state of
        // Blocks.f_50016_. Updates from the other five directions go to super unchanged.
        if (pDirection == Direction.DOWN && !canSurviveOn(pLevel, pPos.m_7495_())) {
            return Blocks.f_50016_.m_49966_();
        }
        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pPos, pNeighborPos);
    }

    // The flame only stays on a void block or on liquid void.
    private static boolean canSurviveOn(BlockGetter pLevel, BlockPos pPos) {
        BlockState below = pLevel.m_8055_(pPos);
        if (below.m_60713_(REBlocks.VOID_BLOCK.get())) {
            return true;
        }
        FluidState fluid = below.m_60819_();
        // The m_76178_ check runs first, so an empty fluid state fails before m_192917_ is asked
        // about LIQUID_VOID.
        return !fluid.m_76178_() && fluid.m_192917_(REFluids.LIQUID_VOID.get());
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pWorld, BlockPos pBlockPos, CollisionContext pContext) {
        // The arguments span 0 to 16 on the outer axes and 0 to 3 on the middle one. This is the
        // only shape the block returns that is not m_83040_.
        return Block.m_49796_(0.0, 0.0, 0.0, 16.0, 3.0, 16.0);
    }

    @Override
    public VoxelShape m_5939_(BlockState pState, BlockGetter pWorld, BlockPos pBlockPos, CollisionContext pContext) {
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_7952_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return Shapes.m_83040_();
    }

    @Override
    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {
        // The effect is applied only where f_46443_ is false, and super runs in every case
        // afterwards.
        if (!pLevel.f_46443_ && pEntity instanceof LivingEntity livingEntity) {
            REMobEffects.voidTouched(livingEntity, pLevel);
        }
        super.m_7892_(pState, pLevel, pPos, pEntity);
    }

    // No destroy particles.
    @Override
    protected void m_142387_(Level pLevel, Player pPlayer, BlockPos pPos, BlockState pBlockState) {
    }

    @Override
    public void m_5707_(Level pLevel, BlockPos pPos, BlockState pState, Player pPlayer) {
        // Passes null, 1009, pPos and 0 to m_5898_ only where f_46443_ is false, and always before
        // super.
        if (!pLevel.f_46443_) {
            pLevel.m_5898_(null, 1009, pPos, 0);
        }
        super.m_5707_(pLevel, pPos, pState, pPlayer);
    }
}
