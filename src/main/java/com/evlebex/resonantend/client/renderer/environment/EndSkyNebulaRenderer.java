/*
 * Draws a fixed backdrop of 40 textured quads set around the camera, each facing the origin,
 * scaled with the render distance and given its own roll and alpha. The nebulas are made once at
 * class load from a fixed seed, so every run shows the same layout, and stay unchanged after that.
 * Each render call binds the three textures in turn and, per texture, writes and uploads one quad
 * batch holding only the nebulas with that texture index. writeNebulaQuad turns a nebula into four
 * corners using createUniformAxes and addVertex.
 */
package com.evlebex.resonantend.client.renderer.environment;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.evlebex.resonantend.ResonantEnd;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.joml.Matrix4f;

public class EndSkyNebulaRenderer {
	/**
	 * Nebulas are generated in order from one seeded sequence, so raising the count keeps the
	 * existing ones and only appends new ones.
	 */
	private static final int NEBULA_COUNT = 40;
	private static final float DISTANCE_MIN = 1.5F;
	private static final float DISTANCE_MAX = 2.5F;
	private static final float SIZE_MIN = 0.5F;
	private static final float SIZE_MAX = 0.67F;
	private static final int MIN_ALPHA = 20;
	/**
	 * nextInt(27) yields 0 to 26, giving alphas from 20 to 46 inclusive.
	 */
	private static final int MAX_ALPHA = 46;
	/**
	 * Each nebula stores an index into this array, so reordering it swaps textures; changing its
	 * length changes the textureIndex draws and thus how nebulas are grouped.
	 */
	public static final ResourceLocation[] NEBULA_TEXTURES = new ResourceLocation[]{
		ResonantEnd.prefix("textures/environment/nebula_1.png"),
		ResonantEnd.prefix("textures/environment/nebula_2.png"),
		ResonantEnd.prefix("textures/environment/nebula_3.png")
	};
	/**
	 * Static fields initialise top to bottom, so NEBULA_TEXTURES must stay above this line because
	 * createNebula reads its length.
	 */
	private static final Nebula[] NEBULAS = createNebulas();

	private EndSkyNebulaRenderer() {
	}

	public static void render(PoseStack poseStack) {
		// Alpha uses ONE and ZERO, so the written alpha is the source alpha alone, while colour
		// blends by source alpha.
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShader(GameRenderer::m_172820_);
		RenderSystem.setShaderColor(0.72F, 0.74F, 0.8F, 1.0F);
		Matrix4f pose = poseStack.m_85850_().m_252922_();
		// Read once per call; both the quad's distance and size scale with it.
		float renderDistance = Minecraft.m_91087_().f_91066_.m_193772_();

		// Three textures mean three separate uploads per call, each scanning all 40 nebulas.
		for(int textureIndex = 0; textureIndex < NEBULA_TEXTURES.length; textureIndex++) {
			RenderSystem.setShaderTexture(0, NEBULA_TEXTURES[textureIndex]);
			BufferBuilder bufferBuilder = Tesselator.m_85913_().m_85915_();
			bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85819_);

			for(Nebula nebula : NEBULAS) {
				if (nebula.textureIndex() == textureIndex) {
					writeNebulaQuad(bufferBuilder, pose, nebula, renderDistance);
				}
			}

			BufferUploader.m_231202_(bufferBuilder.m_231175_());
		}
	}

	private static void writeNebulaQuad(BufferBuilder bufferBuilder, Matrix4f pose, Nebula nebula, float renderDistance) {
		// Forward is the direction negated, pointing from the quad back toward the origin so it
		// faces the viewer.
		float forwardX = -nebula.dirX;
		float forwardY = -nebula.dirY;
		float forwardZ = -nebula.dirZ;
		NebulaAxes axes = createUniformAxes(forwardX, forwardY, forwardZ, nebula.roll);
		float distance = nebula.distanceFactor * renderDistance;
		// Size is proportional to distance, so each quad covers the same view angle whatever the
		// render distance: factors 2.0 and 0.6 with distance 12 give distance 24, size 14.4, half
		// size 7.2.
		float size = nebula.sizeFactor * distance;
		float halfSize = size * 0.5F;
		float rightX = axes.rightX * halfSize;
		float rightY = axes.rightY * halfSize;
		float rightZ = axes.rightZ * halfSize;
		float upX = axes.upX * halfSize;
		float upY = axes.upY * halfSize;
		float upZ = axes.upZ * halfSize;
		float centerX = nebula.dirX * distance;
		float centerY = nebula.dirY * distance;
		float centerZ = nebula.dirZ * distance;
		// The corners go around the edge in order, with texture coordinates following, so the quad
		// never crosses itself.
		addVertex(bufferBuilder, pose, centerX, centerY, centerZ, -rightX - upX, -rightY - upY, -rightZ - upZ, 0.0F, 0.0F, nebula.alpha);
		addVertex(bufferBuilder, pose, centerX, centerY, centerZ, -rightX + upX, -rightY + upY, -rightZ + upZ, 0.0F, 1.0F, nebula.alpha);
		addVertex(bufferBuilder, pose, centerX, centerY, centerZ, rightX + upX, rightY + upY, rightZ + upZ, 1.0F, 1.0F, nebula.alpha);
		addVertex(bufferBuilder, pose, centerX, centerY, centerZ, rightX - upX, rightY - upY, rightZ - upZ, 1.0F, 0.0F, nebula.alpha);
	}

	private static void addVertex(BufferBuilder bufferBuilder, Matrix4f pose, float centerX, float centerY, float centerZ, float cornerX, float cornerY, float cornerZ, float u, float v, int alpha) {
		// The vertex sits at centre plus corner offset; the first three colour ints are fixed at
		// 255, only alpha varies.
		bufferBuilder.m_252986_(pose, centerX + cornerX, centerY + cornerY, centerZ + cornerZ)
					 .m_7421_(u, v)
					 .m_6122_(255, 255, 255, alpha)
					 .m_5752_();
	}

	private static Nebula[] createNebulas() {
		// A fixed seed makes the same sky on every run and client.
		Random rand = new Random(90217L);
		Nebula[] nebulas = new Nebula[NEBULA_COUNT];

		for(int i = 0; i < nebulas.length; i++) {
			nebulas[i] = createNebula(rand);
		}

		return nebulas;
	}

	private static Nebula createNebula(Random rand) {
		float yaw = rand.nextFloat() * (float) (Math.PI * 2.0);
		float pitch = Mth.m_14179_(rand.nextFloat(), -1.35F, 1.35F);
		float roll = rand.nextFloat() * (float) (Math.PI * 2.0);
		float pitchY = Mth.m_14031_(pitch);
		float pitchHorizontal = Mth.m_14089_(pitch);
		float dirX = Mth.m_14031_(yaw) * pitchHorizontal;
		float dirY = pitchY;
		float dirZ = Mth.m_14089_(yaw) * pitchHorizontal;
		float distanceFactor = Mth.m_14179_(rand.nextFloat(), DISTANCE_MIN, DISTANCE_MAX);
		float sizeFactor = Mth.m_14179_(rand.nextFloat(), SIZE_MIN, SIZE_MAX);
		// Both ints are drawn after the five floats, so inserting a draw earlier changes every
		// later nebula.
		int alpha = MIN_ALPHA + rand.nextInt(MAX_ALPHA - MIN_ALPHA + 1);
		int textureIndex = rand.nextInt(NEBULA_TEXTURES.length);
		return new Nebula(dirX, dirY, dirZ, distanceFactor, sizeFactor, alpha, roll, textureIndex);
	}

	private static NebulaAxes createUniformAxes(float forwardX, float forwardY, float forwardZ, float roll) {
		float referenceX = 0.0F;
		// An up reference is used unless forward is nearly vertical, where its cross product with
		// forward would shrink toward zero and normalising would fail; forward (0, -1, 0) with (0,
		// 1, 0) gives a zero vector, so (0, 0, 1) is used instead.
		float referenceY = Math.abs(forwardY) < 0.9F ? 1.0F : 0.0F;
		float referenceZ = referenceY == 1.0F ? 0.0F : 1.0F;
		// right is the cross product of the reference and forward, so it is perpendicular to
		// forward.
		float rightX = referenceY * forwardZ - referenceZ * forwardY;
		float rightY = referenceZ * forwardX - referenceX * forwardZ;
		float rightZ = referenceX * forwardY - referenceY * forwardX;
		// inverseRightLength is multiplied in, so it has to be the reciprocal of the length for right
		// to become unit length.
		float inverseRightLength = Mth.m_264536_(rightX * rightX + rightY * rightY + rightZ * rightZ);
		rightX *= inverseRightLength;
		rightY *= inverseRightLength;
		rightZ *= inverseRightLength;
		// up is forward crossed with right, perpendicular to both.
		float upX = forwardY * rightZ - forwardZ * rightY;
		float upY = forwardZ * rightX - forwardX * rightZ;
		float upZ = forwardX * rightY - forwardY * rightX;
		float cosRoll = Mth.m_14089_(roll);
		float sinRoll = Mth.m_14031_(roll);
		// Mixes right and up with cosRoll and sinRoll in the pattern of a plane rotation, spinning
		// the quad about forward by roll.
		return new NebulaAxes(
			rightX * cosRoll + upX * sinRoll,
			rightY * cosRoll + upY * sinRoll,
			rightZ * cosRoll + upZ * sinRoll,
			upX * cosRoll - rightX * sinRoll,
			upY * cosRoll - rightY * sinRoll,
			upZ * cosRoll - rightZ * sinRoll
		);
	}

	/**
	 * distanceFactor and sizeFactor are multipliers, not world units; textureIndex points into
	 * NEBULA_TEXTURES.
	 */
	private record Nebula(float dirX, float dirY, float dirZ, float distanceFactor, float sizeFactor, int alpha, float roll, int textureIndex) {
	}

	/**
	 * Holds the rolled right and up directions before writeNebulaQuad scales them by half the quad
	 * size.
	 */
	private record NebulaAxes(float rightX, float rightY, float rightZ, float upX, float upY, float upZ) {
	}
}
