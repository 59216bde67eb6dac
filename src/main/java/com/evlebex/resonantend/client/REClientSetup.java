/*
 * On the client only, gives both the still and the flowing end brine fluid the same render layer
 * during client setup.
 */
package com.evlebex.resonantend.client;

import com.evlebex.resonantend.ResonantEnd;
import com.evlebex.resonantend.registry.REFluids;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = ResonantEnd.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class REClientSetup {
	/**
	 * Only holds static event handlers, so it is never instantiated.
	 */
	private REClientSetup() {

	}

	@SubscribeEvent
	public static void clientSetup(FMLClientSetupEvent event) {
		// Deferred through enqueueWork so that the render-layer map is changed on the main thread
		// and not on the parallel setup thread.
		event.enqueueWork(() -> {
			ItemBlockRenderTypes.setRenderLayer(REFluids.END_BRINE.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(REFluids.END_BRINE_FLOWING.get(), RenderType.m_110466_());
		});
	}

}
