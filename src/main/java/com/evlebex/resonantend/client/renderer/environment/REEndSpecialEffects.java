/*
 * Replaces the End's lightmap adjustment with the inherited one followed by an optional extra
 * darkening. The darkening is switched by a client config flag.
 */
package com.evlebex.resonantend.client.renderer.environment;

import com.evlebex.resonantend.common.config.REConfigManager;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.util.Mth;

import org.joml.Vector3f;

public class REEndSpecialEffects extends DimensionSpecialEffects.EndEffects {
	private static final float DARKNESS = 1.60F;

	@Override
	public void adjustLightmapColors(ClientLevel level, float partialTicks, float skyDarken, float blockLightRedFlicker, float skyLight, int pixelX, int pixelY, Vector3f colors) {
		super.adjustLightmapColors(level, partialTicks, skyDarken, blockLightRedFlicker, skyLight, pixelX, pixelY, colors);

		// Checked on every call, so toggling the config takes effect without rebuilding the
		// effects object.
		if (!REConfigManager.CLIENT.enableEndDarkness.get()) {
			return;
		}

		colors.set(
				darken(colors.x()),
				darken(colors.y()),
				darken(colors.z())
		);
	}

	/**
	 * Each channel is clamped to 0..1 and raised to the power 1.6. Black and full white stay fixed
	 * while midtones drop, for example 0.5 becomes about 0.33.
	 */
	private static float darken(float value) {
		return (float) Math.pow(Mth.m_14036_(value, 0.0F, 1.0F), DARKNESS);
	}
}
