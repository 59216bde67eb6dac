/*
 * Registers the void-touched effect and applies it with voidTouched, a routine that stacks the
 * effect while the entity keeps being exposed. Each call either starts the effect at amplifier 0
 * or, on qualifying ticks, reapplies it one level higher, with a cap.
 */
package com.evlebex.resonantend.registry;

import com.evlebex.resonantend.common.mobeffect.REMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class REMobEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "resonantend");

    /**
     * HARMFUL category with colour 0xAA00FF; the effect's behaviour lives in REMobEffect.
     */
    public static final RegistryObject<MobEffect> VOID_TOUCHED = MOB_EFFECTS.register("void_touched",
            () -> new REMobEffect(MobEffectCategory.HARMFUL, 0xAA00FF));

    /**
     * Entities matched by the VOID_IMMUNE tag check return before anything is read or applied.
     * Otherwise the current instance of the effect decides the next amplifier.
     */
    public static void voidTouched(LivingEntity livingEntity, Level level) {
        if (livingEntity.m_6095_().m_204039_(RETags.EntityTypes.VOID_IMMUNE)) return;
        MobEffectInstance instance = livingEntity.m_21124_(REMobEffects.VOID_TOUCHED.get());
        // No current instance gives amplifier 0; an instance at amplifier 3 gives 4.
        int nextAmplifier = instance == null ? 0 : instance.m_19564_() + 1;
        // A fresh effect is applied at once; an existing one is refreshed only when
        // level.m_46467_() is a multiple of 20, so calls on other ticks leave it untouched.
        if(instance == null || level.m_46467_() % 20 == 0) {
            int amplifier = Math.min(nextAmplifier, 10);
            // Duration grows 20 per level after the cap at 10: amplifier 0 gives 60, 4 gives 140,
            // and 10 or more gives 260.
            int duration = 3 * 20 + amplifier * 20;
            livingEntity.m_7292_(new MobEffectInstance(REMobEffects.VOID_TOUCHED.get(), duration, amplifier));
        }
    }
}
