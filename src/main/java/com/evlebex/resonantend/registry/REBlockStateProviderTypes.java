/*
 * Registers one custom block state provider type, which wraps the codec of
 * SimpleSupplierStateProvider, so that the provider can be serialized. The type sits in a deferred
 * register that has to be attached to an event bus through register before it takes effect.
 */
package com.evlebex.resonantend.registry;

import com.mojang.serialization.Codec;
import com.evlebex.resonantend.worldgen.feature.SimpleSupplierStateProvider;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProviderType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class REBlockStateProviderTypes {
    public static final DeferredRegister<BlockStateProviderType<?>> BLOCK_STATE_PROVIDER_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_STATE_PROVIDER_TYPES, "resonantend");

    /**
     * The supplier creates the type only when registration runs, so the RegistryObject resolves
     * only after that point.
     */
    public static final RegistryObject<BlockStateProviderType<SimpleSupplierStateProvider>> SIMPLE_SUPPLIER_PROVIDER = registerProvider("simple_supplier_provider",SimpleSupplierStateProvider.CODEC);
    /**
     * Generic over the provider class, so the returned RegistryObject keeps the exact provider
     * type that the codec gives.
     */
    private static <P extends BlockStateProvider> RegistryObject<BlockStateProviderType<P>> registerProvider(String id, Codec<P> codec) {
        return BLOCK_STATE_PROVIDER_TYPES.register(id, () -> new BlockStateProviderType<>(codec));
    }
    /**
     * Until this is called with the event bus that fires registry events, no provider type in this
     * register is ever registered.
     */
    public static void register(IEventBus eventBus)
    {
        BLOCK_STATE_PROVIDER_TYPES.register(eventBus);
    }
}
