/*
 * Defines a block whose collision shape depends on the entity touching it. It applies
 * REMobEffects.voidTouched to living entities and scales movement inside it by a fixed multiplier.
 * Falls of 4 or more play one of two sounds from the entity. It answers false to both
 * fluid-container queries, so it never takes in a fluid.
 */
package com.evlebex.resonantend.common.block;

import com.evlebex.resonantend.registry.REMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class VoidBlock extends Block implements LiquidBlockContainer {
    private static final float IN_BLOCK_VERTICAL_SPEED_MULTIPLIER = 1.5F;
    /**
     * Compared with the entity's f_19789_ in m_5939_. Anything above 2.5, for example 3.0, gets
     * FALLING_COLLISION_SHAPE before any type or equipment check.
     */
    private static final float NUM_BLOCKS_TO_FALL_INTO_BLOCK = 2.5F;
    private static final VoxelShape FALLING_COLLISION_SHAPE = Shapes.m_83048_(0.0D, 0.0D, 0.0D, 1.0D, 0.9F, 1.0D);
    private static final double MINIMUM_FALL_DISTANCE_FOR_SOUND = 4.0D;
    /**
     * Falls from 4 up to, but not including, 7 play the first sound in m_142072_; falls of 7 and
     * above play the second.
     */
    private static final double MINIMUM_FALL_DISTANCE_FOR_BIG_SOUND = 7.0F;

    public VoidBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public VoxelShape m_7952_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return Shapes.m_83040_();
    }

    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {
        // Non-living entities always get the slowdown. Living ones get it only when m_146900_
        // reports this block, with x and z scaled by 0.9 and y by 1.5.
        if (!(pEntity instanceof LivingEntity) || pEntity.m_146900_().m_60713_(this)) {
            pEntity.m_7601_(pState, new Vec3(0.9F, IN_BLOCK_VERTICAL_SPEED_MULTIPLIER, 0.9F));
        }

        if (!pLevel.f_46443_) {
            if (pEntity instanceof LivingEntity) {
                LivingEntity livingEntity = (LivingEntity)pEntity;
                REMobEffects.voidTouched(livingEntity, pLevel);
            }
        }

        if (!pLevel.f_46443_) {
            // All three must hold: the entity reports m_6060_, either rule f_46132_ is on or the
            // entity is a Player, and m_142265_ agrees for this position. The block is then
            // removed with m_46961_ and false.
            if (pEntity.m_6060_() && (pLevel.m_46469_().m_46207_(GameRules.f_46132_) || pEntity instanceof Player) && pEntity.m_142265_(pLevel, pPos)) {
                pLevel.m_46961_(pPos, false);
            }

            // Runs for every touching entity where f_46443_ is false, even if the block was just
            // removed.
            pEntity.m_146868_(false);
        }
    }

    public void m_142072_(Level pLevel, BlockState pState, BlockPos pPos, Entity pEntity, float pFallDistance) {
        // Example: a living entity landing after 5.0 gets f_196626_, and after 8.0 gets f_196627_.
        // Below 4.0, or for a non-living entity, nothing plays.
        if (pFallDistance >= MINIMUM_FALL_DISTANCE_FOR_SOUND) {
            if (pEntity instanceof LivingEntity) {
                LivingEntity livingentity = (LivingEntity)pEntity;
                LivingEntity.Fallsounds fallsounds = livingentity.m_196493_();
                SoundEvent soundevent = pFallDistance < MINIMUM_FALL_DISTANCE_FOR_BIG_SOUND ? fallsounds.f_196626_() : fallsounds.f_196627_();
                pEntity.m_5496_(soundevent, 1.0F, 1.0F);
            }
        }

    }

    public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        if (pContext instanceof EntityCollisionContext entitycollisioncontext) {
            Entity entity = entitycollisioncontext.m_193113_();
            if (entity != null) {
                // Fall distance is checked first, so even a FallingBlockEntity that has fallen
                // more than 2.5 gets the lowered shape.
                if (entity.f_19789_ > NUM_BLOCKS_TO_FALL_INTO_BLOCK) {
                    return FALLING_COLLISION_SHAPE;
                }

                boolean isFallingBlock = entity instanceof FallingBlockEntity;
                // Reads as isFallingBlock || (walker && m_6513_ && !m_6226_). Falling blocks always
                // get the full super shape; other entities need all three.
                if (isFallingBlock || canEntityWalkOnVoid(entity) && pContext.m_6513_(Shapes.m_83144_(), pPos, false) && !pContext.m_6226_()) {
                    return super.m_5939_(pState, pLevel, pPos, pContext);
                }
            }
        }

        return Shapes.m_83040_();
    }

    public VoxelShape m_5909_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return Shapes.m_83040_();
    }

    /**
     * True for entity types in EntityTypeTags.f_144291_. Otherwise a living entity qualifies only
     * if its FEET item answers canWalkOnPowderedSnow, and no other entity ever does.
     */
    private static boolean canEntityWalkOnVoid(Entity pEntity) {
        if (pEntity.m_6095_().m_204039_(EntityTypeTags.f_144291_)) {
            return true;
        } else {
            return pEntity instanceof LivingEntity ? ((LivingEntity)pEntity).m_6844_(EquipmentSlot.FEET).canWalkOnPowderedSnow((LivingEntity)pEntity) : false;
        }
    }

    public boolean m_7357_(BlockState pState, BlockGetter pLevel, BlockPos pPos, PathComputationType pType) {
        return true;
    }


    public boolean m_6044_(BlockGetter pLevel, BlockPos pPos, BlockState pState, Fluid pFluid) {
        return false;
    }
    public boolean m_7361_(LevelAccessor pLevel, BlockPos pPos, BlockState pState, FluidState pFluidState) {
        return false;
    }

}
