/*
 * Registers eight simple particle types for the mod under the "resonantend" namespace. Each is
 * created with the same true flag, and client code must attach providers for the same registry
 * ids.
 */
package com.evlebex.resonantend.registry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class REParticleTypes {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "resonantend");

    /**
     * The true argument is the same for all eight entries; change it per entry if a particle needs
     * different handling.
     */
    public static final RegistryObject<SimpleParticleType> CHORUS_LEAVES = PARTICLE_TYPES.register("chorus_leaves", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> CHORUS_BLOSSOM_LEAVES = PARTICLE_TYPES.register("chorus_blossom_leaves", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> TRIPLE_SMOKE = PARTICLE_TYPES.register("triple_smoke", () -> new SimpleParticleType(true));
    /**
     * The registry id is "mud_spoke", not the field name, so particle JSON and client provider
     * registration must use that exact id.
     */
    public static final RegistryObject<SimpleParticleType> MUD_SMOKE = PARTICLE_TYPES.register("mud_spoke", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> VOID_SMOKE = PARTICLE_TYPES.register("void_smoke", () -> new SimpleParticleType(true));
    /**
     * GREEN_SQUARE and PINK_SQUARE are registered the same way, differing only in id.
     */
    public static final RegistryObject<SimpleParticleType> GREEN_SQUARE = PARTICLE_TYPES.register("green_square", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> PINK_SQUARE = PARTICLE_TYPES.register("pink_square", () -> new SimpleParticleType(true));
    /**
     * WATCHLING_TELEPORT is the last of the eight; getEntries on this register would list all of
     * them.
     */
    public static final RegistryObject<SimpleParticleType> WATCHLING_TELEPORT = PARTICLE_TYPES.register("watchling_teleport", () -> new SimpleParticleType(true));
}
