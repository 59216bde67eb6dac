/*
 * A vine block that stands on soil accepted by Forge's canSustainPlant, on another of itself, or
 * on CHORUS_BLOSSOM_LEAVES, and grows upward one block at a time. Each passing m_213898_ call
 * raises AGE by one. When AGE is already 15, the call places a fresh default vine above and resets
 * AGE to 0. This only happens while the column is under 8 blocks and the position above passes
 * m_46859_. When m_60710_ fails after a neighbour update, m_7417_ schedules this block through
 * m_186460_, and m_213897_ then calls m_46961_ on the position if the check still fails.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.REBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.IPlantable;

public class BlossomVinesBlock extends Block implements IPlantable {

    /**
     * Registered in m_7926_ as this block's only property and set to 0 in the default state, so
     * every vine created by growth through m_49966_ starts its count at 0.
     */
    public static final IntegerProperty AGE = BlockStateProperties.f_61410_;

    /**
     * Spans 2 to 14 on x and z and 0 to 16 on y; m_5940_ returns it for every state regardless of
     * AGE.
     */
    protected static final VoxelShape SHAPE = m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D);

    public BlossomVinesBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0));
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // popping the vines once they lose their support
        if (!pState.m_60710_(pLevel, pPos)) {
            pLevel.m_46961_(pPos, true);
        }
    }

    @Override
    public void m_213898_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // grow the vines by one block
        if (pLevel.m_46859_(pPos.m_7494_())) {
            int height;

            // Counts this block plus the same blocks directly below it, so height ends at the
            // column height. Two vines below gives height = 3.
            for(height = 1; pLevel.m_8055_(pPos.m_6625_(height)).m_60713_(this); ++height) {}

            // The cap counts this block, so seven stacked vines give the top one height 7, and it
            // can still add an eighth; the eighth gets height 8 and stops ageing.
            if (height < 8) {
                int age = pState.m_61143_(AGE);

                // When the Forge pre-hook returns false nothing changes, not even AGE, so the call
                // is simply lost.
                if (ForgeHooks.onCropsGrowPre(pLevel, pPos, pState, true)) {
                    // From AGE 0, fifteen passing calls reach 15 and the sixteenth places the new
                    // vine, so one block is added every sixteen passing calls.
                    if (age == 15) {
                        pLevel.m_46597_(pPos.m_7494_(), this.m_49966_());
                        ForgeHooks.onCropsGrowPost(pLevel, pPos.m_7494_(), this.m_49966_());
                        // Once a vine sits above, the m_46859_ check at the top fails, so this
                        // reset AGE is never advanced again.
                        pLevel.m_7731_(pPos, pState.m_61124_(AGE, 0), 4);
                    } else {
                        pLevel.m_7731_(pPos, pState.m_61124_(AGE, age + 1), 4);
                    }
                }
            }
        }
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        if (!pState.m_60710_(pLevel, pCurrentPos)) {
            // The work is deferred to m_213897_ instead of removing the block inside the neighbour
            // update; the superclass result is still returned below.
            pLevel.m_186460_(pCurrentPos, this, 1);
        }

        return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        // Support is judged only from the block directly below; the three accepted cases are tried
        // in order and anything else returns false.
        BlockState soil = pLevel.m_8055_(pPos.m_7495_());

        // support for more demanding mods
        if (soil.canSustainPlant(pLevel, pPos.m_7495_(), Direction.UP, this)) {
            return true;
        }

        // enables growing the vines by one block
        // Standing on itself is what lets a column grow past one block.
        if (soil.m_60713_(this)) {
            return true;
        }

        else if (soil.m_60713_(REBlocks.CHORUS_BLOSSOM_LEAVES.get())) {
            return true;
        }

        return false;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(AGE);
    }

    @Override
    public BlockState getPlant(BlockGetter world, BlockPos pos) {
        // Returns the default state, with AGE 0, whatever block is actually at pos.
        return m_49966_();
    }

}
