/*
 * Feeds the End brine fluid shader its per-frame inputs: a glow texture sampler, block-atlas UV
 * bounds for the fluid's still, flowing and overlay sprites, the camera position and game time.
 * prepareShader runs these steps in order and stops early when there is no shader or no client
 * level. The public bound getters return the same four values the shader receives, as plain
 * arrays. The one piece of shared state records which glow texture instance has already had its
 * filter configured.
 */
package com.evlebex.resonantend.client.renderer.fluid;

import com.evlebex.resonantend.registry.REFluids;

import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;

public final class REEndBrineShaderTextures {
	public static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("resonantend", "textures/misc/end_brine_glow.png");

	/**
	 * Identity of the last texture instance configured by glowTexture.
	 */
	@Nullable
	private static AbstractTexture filteredGlowTexture;

	private REEndBrineShaderTextures() {
	}

	public static void prepareShader(ShaderInstance shader) {
		if (shader == null) {
			return;
		}

		Minecraft minecraft = Minecraft.m_91087_();
		// prepareGameTime reads game time from this level, so nothing is uploaded without one.
		if (minecraft.f_91073_ == null) {
			return;
		}

		prepareGlowTexture(minecraft, shader);
		prepareFluidUvBounds(minecraft, shader);
		prepareCameraPosition(minecraft, shader);
		prepareGameTime(minecraft, shader);
	}

	private static void prepareGlowTexture(Minecraft minecraft, ShaderInstance shader) {
		shader.m_173350_("EndBrineGlowSampler", glowTexture(minecraft));
	}

	/**
	 * The filter call runs only when the texture manager returns a different instance from the one
	 * last configured. Repeated frames skip it.
	 */
	public static AbstractTexture glowTexture(Minecraft minecraft) {
		AbstractTexture glowTexture = minecraft.m_91097_().m_118506_(GLOW_TEXTURE);
		if (filteredGlowTexture != glowTexture) {
			glowTexture.m_117960_(false, false);
			filteredGlowTexture = glowTexture;
		}
		return glowTexture;
	}

	public static float[] stillUvBounds() {
		return spriteBounds(sprite(IClientFluidTypeExtensions.of(REFluids.END_BRINE.get()).getStillTexture()));
	}

	public static float[] flowUvBounds() {
		return spriteBounds(sprite(IClientFluidTypeExtensions.of(REFluids.END_BRINE.get()).getFlowingTexture()));
	}

	public static float[] overlayUvBounds() {
		return spriteBounds(sprite(IClientFluidTypeExtensions.of(REFluids.END_BRINE.get()).getOverlayTexture()));
	}

	@Nullable
	private static TextureAtlasSprite sprite(@Nullable ResourceLocation texture) {
		if (texture == null) {
			return null;
		}

		Minecraft minecraft = Minecraft.m_91087_();
		return minecraft.m_91258_(InventoryMenu.f_39692_).apply(texture);
	}

	/**
	 * A null sprite yields all zeros, matching what clearUvBounds writes for an absent overlay.
	 */
	private static float[] spriteBounds(@Nullable TextureAtlasSprite sprite) {
		if (sprite == null) {
			return new float[] {0.0F, 0.0F, 0.0F, 0.0F};
		}

		// The values come in the same order setUvBounds sends to the shader uniforms.
		return new float[] { sprite.m_118409_(), sprite.m_118411_(), sprite.m_118410_(), sprite.m_118412_() };
	}

	private static void prepareFluidUvBounds(Minecraft minecraft, ShaderInstance shader) {
		IClientFluidTypeExtensions extensions = IClientFluidTypeExtensions.of(REFluids.END_BRINE.get());
		ResourceLocation stillTexture = extensions.getStillTexture();
		ResourceLocation flowingTexture = extensions.getFlowingTexture();
		ResourceLocation overlayTexture = extensions.getOverlayTexture();

		Function<ResourceLocation, TextureAtlasSprite> blockAtlas = minecraft.m_91258_(InventoryMenu.f_39692_);
		TextureAtlasSprite stillSprite = blockAtlas.apply(stillTexture);
		TextureAtlasSprite flowingSprite = blockAtlas.apply(flowingTexture);

		setUvBounds(shader, "EndBrineStillUvBounds", stillSprite);
		setUvBounds(shader, "EndBrineFlowUvBounds", flowingSprite);

		// Only the overlay texture is optional here. When it is absent, the overlay uniform is
		// zeroed rather than left holding a previous frame's value.
		if (overlayTexture != null) {
			setUvBounds(shader, "EndBrineOverlayUvBounds", blockAtlas.apply(overlayTexture));
		} else {
			clearUvBounds(shader, "EndBrineOverlayUvBounds");
		}
	}

	private static void setUvBounds(ShaderInstance shader, String uniformName, TextureAtlasSprite sprite) {
		shader.m_173356_(uniformName).m_5805_(sprite.m_118409_(), sprite.m_118411_(), sprite.m_118410_(), sprite.m_118412_());
	}

	private static void clearUvBounds(ShaderInstance shader, String uniformName) {
		shader.m_173356_(uniformName).m_5805_(0.0F, 0.0F, 0.0F, 0.0F);
	}

	/**
	 * The position is split into a floored block coordinate and a 0..1 remainder before narrowing
	 * to float. This keeps the fractional part precise far from the origin. For example, x = -3.25
	 * becomes block -4 and fraction 0.75.
	 */
	private static void prepareCameraPosition(Minecraft minecraft, ShaderInstance shader) {
		Vec3 cameraPosition = minecraft.f_91063_.m_109153_().m_90583_();
		double cameraBlockX = Math.floor(cameraPosition.f_82479_);
		double cameraBlockY = Math.floor(cameraPosition.f_82480_);
		double cameraBlockZ = Math.floor(cameraPosition.f_82481_);
		float cameraFractionX = (float) (cameraPosition.f_82479_ - cameraBlockX);
		float cameraFractionY = (float) (cameraPosition.f_82480_ - cameraBlockY);
		float cameraFractionZ = (float) (cameraPosition.f_82481_ - cameraBlockZ);

		shader.m_173356_("EndBrineCameraBlock").m_5889_((float) cameraBlockX, (float) cameraBlockY, (float) cameraBlockZ);
		shader.m_173356_("EndBrineCameraFraction").m_5889_(cameraFractionX, cameraFractionY, cameraFractionZ);
	}

	private static void prepareGameTime(Minecraft minecraft, ShaderInstance shader) {
		// Game time in seconds
		float gameTime = minecraft.f_91073_.m_46467_() / 20.0F;
		shader.m_173356_("EndBrineTime").m_5985_(gameTime);
	}

}
