/*
 * Builds the render types this mod draws with from shared state shards: a shader, a write mask, a
 * blend setup and a texture. Each call to eyes hands the texture location to the EYES function,
 * which assembles a render type named with the mod prefix from these shards. END_BRINE_SHADER
 * wraps a shader that is read from REShaders only when the shard asks for it.
 */
package com.evlebex.resonantend.client.renderer;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.evlebex.resonantend.client.shader.REShaders;

import java.util.function.Function;

import net.minecraft.Util;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class RERenderType {
	protected static final RenderStateShard.ShaderStateShard EYES_SHADER = new RenderStateShard.ShaderStateShard(GameRenderer::m_172700_);
	protected static final RenderStateShard.WriteMaskStateShard COLOR_WRITE = new RenderStateShard.WriteMaskStateShard(true, false);
	/**
	 * Colour blends as src times its alpha plus dest times one minus src alpha; alpha adds src
	 * alpha to dest alpha times one minus src alpha, so 0.25 over 1 stays 1. Teardown restores the
	 * default function so later draws are unaffected.
	 */
	protected static final RenderStateShard.TransparencyStateShard BLEND = new RenderStateShard.TransparencyStateShard(
		"translucent_transparency",
		() -> {
			RenderSystem.enableBlend();
			RenderSystem.blendFuncSeparate(
				GlStateManager.SourceFactor.SRC_ALPHA,
				GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
				GlStateManager.SourceFactor.ONE,
				GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA
			);
		},
		() -> {
			RenderSystem.disableBlend();
			RenderSystem.defaultBlendFunc();
		}
	);
	/**
	 * The lambda reads REShaders.END_BRINE_SHADER each time it runs, not once when this class
	 * loads.
	 */
	protected static final RenderStateShard.ShaderStateShard END_BRINE_SHADER = new RenderStateShard.ShaderStateShard(() -> REShaders.END_BRINE_SHADER);


	public static RenderType eyes(ResourceLocation path) {
		return EYES.apply(path);
	}

	private static String source(String name) {
		// source("eyes") yields "resonantend:eyes".
		return "resonantend:" + name;
	}

	/**
	 * EYES is declared after the shards it uses, which is fine because the lambda reads them only
	 * when called; each call pairs a fresh texture shard for that location with the shared shader,
	 * blend and write mask.
	 */
	private static final Function<ResourceLocation, RenderType> EYES = Util.m_143827_(location -> {
		RenderStateShard.TextureStateShard textureState = new RenderStateShard.TextureStateShard(location, false, false);
		return RenderType.m_173215_(
			source("eyes"),
			DefaultVertexFormat.f_85812_,
			VertexFormat.Mode.QUADS,
			256,
			false,
			true,
			RenderType.CompositeState.m_110628_()
									 .m_173292_(EYES_SHADER)
									 .m_173290_(textureState)
									 .m_110685_(BLEND)
									 .m_110687_(COLOR_WRITE)
									 .m_110691_(false)
		);
	});
}
