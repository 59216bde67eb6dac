/*
 * Registers the Watchling entity type, built from the Watchling constructor and the MONSTER
 * category, in a deferred register for the "resonantend" namespace.
 */
package com.evlebex.resonantend.registry;

import com.evlebex.resonantend.common.entities.Watchling;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class REEntityTypes {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "resonantend");

    /**
     * The builder is given 0.6F and 2.0F, then 10, and then the "watchling" string. Unlike the
     * registers that have a register(IEventBus) method, this class does not attach ENTITY_TYPES to
     * an event bus itself.
     */
    public static final RegistryObject<EntityType<Watchling>> WATCHLING = ENTITY_TYPES.register("watchling", () -> EntityType.Builder.m_20704_(Watchling::new, MobCategory.MONSTER).m_20699_(0.6F, 2.0F).m_20702_(10).m_20712_("watchling"));

}
