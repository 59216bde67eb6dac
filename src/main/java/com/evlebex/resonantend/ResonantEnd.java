/*
 * Acts as the mod's entry point. When the loader builds this class, it takes the mod event bus and
 * attaches the registers to it, then makes direct static setup calls for biomes, the biome
 * provider codec, features, networking and configs. It also holds MOD_ID and the prefix helper
 * that the client classes use to build namespaced resource locations.
 */
package com.evlebex.resonantend;

import com.mojang.logging.LogUtils;
import com.evlebex.resonantend.common.config.REConfigManager;
import com.evlebex.resonantend.datagen.REModdedBiomeProvider;
import com.evlebex.resonantend.network.RENetwork;
import com.evlebex.resonantend.registry.REBiomes;
import com.evlebex.resonantend.registry.REBlockEntities;
import com.evlebex.resonantend.registry.REBlockStateProviderTypes;
import com.evlebex.resonantend.registry.REBlocks;
import com.evlebex.resonantend.registry.REConfiguredFeatures;
import com.evlebex.resonantend.registry.RECreativeModeTabs;
import com.evlebex.resonantend.registry.REEntityTypes;
import com.evlebex.resonantend.registry.REFeatures;
import com.evlebex.resonantend.registry.REFluids;
import com.evlebex.resonantend.registry.REItems;
import com.evlebex.resonantend.registry.REMobEffects;
import com.evlebex.resonantend.registry.REParticleTypes;
import com.evlebex.resonantend.registry.REPlacedFeatures;
import com.evlebex.resonantend.registry.REPlacementModifierTypes;
import com.evlebex.resonantend.registry.RESoundEvents;
import com.evlebex.resonantend.registry.REStructureProcessorTypes;
import com.evlebex.resonantend.registry.RESurfaceRules;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(ResonantEnd.MOD_ID)
public class ResonantEnd {
	public static final String MOD_ID = "resonantend";
	public static final Logger LOGGER = LogUtils.getLogger();

	public ResonantEnd() {
		// Each register below is attached to this bus, not to the game bus.
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

		RESurfaceRules.RULES.register(modEventBus);

		REFluids.FLUID_TYPES.register(modEventBus);
		REFluids.FLUIDS.register(modEventBus);
		REBlocks.BLOCKS.register(modEventBus);
		REBlockEntities.BLOCK_ENTITIES.register(modEventBus);
		REItems.ITEMS.register(modEventBus);
		RECreativeModeTabs.CREATIVE_MODE_TABS.register(modEventBus);

		REParticleTypes.PARTICLE_TYPES.register(modEventBus);

		// These four are plain static calls, not bus registrations, so they run at once inside the
		// constructor, between the particle and feature registrations.
		REBiomes.bootstrap();
		REModdedBiomeProvider.registerProviderCodec();
		REConfiguredFeatures.bootstrap();
		REPlacedFeatures.bootstrap();
		REFeatures.FEATURES.register(modEventBus);
		REPlacementModifierTypes.register(modEventBus);
		REBlockStateProviderTypes.BLOCK_STATE_PROVIDER_TYPES.register(modEventBus);
		REStructureProcessorTypes.register(modEventBus);

		REEntityTypes.ENTITY_TYPES.register(modEventBus);

		RESoundEvents.SOUNDS.register(modEventBus);

		REMobEffects.MOB_EFFECTS.register(modEventBus);

		RENetwork.register();
		REConfigManager.registerConfigs();
	}

	/**
	 * Lowercases the path with Locale.ROOT so the result does not depend on the system locale,
	 * because resource paths must be lowercase. For example, prefix("WatchlingModel") gives
	 * resonantend:watchlingmodel.
	 */
	public static ResourceLocation prefix(String path) {
		return new ResourceLocation(MOD_ID, path.toLowerCase(Locale.ROOT));
	}
}
