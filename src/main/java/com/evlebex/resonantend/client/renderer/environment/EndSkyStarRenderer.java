/*
 * Draws a fixed field of 1000 textured, twinkling star quads on a sphere of radius 99 around the
 * origin. The field is generated once from a fixed seed when the class loads. Each star keeps its
 * own position, orientation, size, texture slot, base alpha and blink timing. shouldSkip lets the
 * caller leave the sky out under several camera conditions. renderStars draws one texture's subset
 * per call, so drawing the whole field takes one call for each of the four STAR_TEXTURES entries.
 */
package com.evlebex.resonantend.client.renderer.environment;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.evlebex.resonantend.ResonantEnd;

import java.util.Random;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.material.FogType;

import org.joml.Matrix4f;

public class EndSkyStarRenderer {
	/**
	 * Each star's textureIndex indexes this array. It must be declared before STARS: createStar
	 * reads its length during static initialisation, and it would still be null if it came later.
	 */
	public static final ResourceLocation[] STAR_TEXTURES = {
		ResonantEnd.prefix("textures/environment/end_star_0.png"),
		ResonantEnd.prefix("textures/environment/end_star_1.png"),
		ResonantEnd.prefix("textures/environment/end_star_2.png"),
		ResonantEnd.prefix("textures/environment/end_star_4.png")
	};

	private static final int STAR_COUNT = 1000;
	private static final float MIN_STAR_SIZE = 0.75F;
	private static final float MAX_STAR_SIZE = 2.35F;
	private static final int MIN_STAR_ALPHA = 165;
	private static final int MAX_STAR_ALPHA = 245;
	private static final float MIN_BLINK_FACTOR = 0.8F;
	private static final float MIN_BLINK_SPEED = 0.2F;
	private static final float MAX_BLINK_SPEED = 0.6F;

	/**
	 * Built once at class load from seed 10842, so the layout and per-star timing are identical
	 * every run.
	 */
	private static final Star[] STARS = createStars();

	private EndSkyStarRenderer() {
	}

	/**
	 * Returns true when the camera's fog type is anything but NONE, when the extra GUI check
	 * holds, or when the focused living entity has either of two mob effects. Non-living focused
	 * entities never cause a skip on the effect test.
	 */
	public static boolean shouldSkip(Camera camera) {
		Minecraft minecraft = Minecraft.m_91087_();
		FogType fogType = camera.m_167685_();

		if (fogType != FogType.NONE || minecraft.f_91065_.m_93090_().m_93715_()) {
			return true;
		}

		Entity focusedEntity = camera.m_90592_();
		if (focusedEntity instanceof LivingEntity livingEntity) {
			return livingEntity.m_21023_(MobEffects.f_19610_) || livingEntity.m_21023_(MobEffects.f_216964_);
		}

		return false;
	}

	/**
	 * textureIndex must be 0 to 3, or the array access throws. Only stars assigned that index are
	 * written into a single QUADS batch, which is uploaded once after the loop. A batch with no
	 * matching stars is still begun and uploaded.
	 */
	public static void renderStars(PoseStack poseStack, int textureIndex, float time) {
		RenderSystem.setShaderTexture(0, STAR_TEXTURES[textureIndex]);

		BufferBuilder bufferBuilder = Tesselator.m_85913_().m_85915_();
		Matrix4f pose = poseStack.m_85850_().m_252922_();
		bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85819_);

		for (Star star : STARS) {
			if (star.textureIndex() != textureIndex) {
				continue;
			}

			// This maps the wave into 0..1, and brightness then lerps into 0.8..1. For example, a
			// star with alpha 245 at the wave's low point is drawn at (int)(245 * 0.8) = 196.
			float blink = (Mth.m_14031_(time * star.blinkSpeed() + star.blinkPhase()) * 0.5F) + 0.5F;
			float brightness = Mth.m_14179_(blink, MIN_BLINK_FACTOR, 1.0F);
			int alpha = (int) (star.alpha() * brightness);

			writeStarQuad(bufferBuilder, pose, star, alpha);
		}

		BufferUploader.m_231202_(bufferBuilder.m_231175_());
	}

	/**
	 * The corners are the star's centre plus or minus half the size along its right and up axes,
	 * with UVs spanning 0..1. A star of size 2.0 therefore gives a 2x2 square facing outward from
	 * the origin.
	 */
	private static void writeStarQuad(BufferBuilder bufferBuilder, Matrix4f pose, Star star, int alpha) {
		float halfSize = star.size() * 0.5F;
		float rightX = star.rightX() * halfSize;
		float rightY = star.rightY() * halfSize;
		float rightZ = star.rightZ() * halfSize;
		float upX = star.upX() * halfSize;
		float upY = star.upY() * halfSize;
		float upZ = star.upZ() * halfSize;

		addVertex(bufferBuilder, pose, star, -rightX - upX, -rightY - upY, -rightZ - upZ, 0.0F, 0.0F, alpha);
		addVertex(bufferBuilder, pose, star, -rightX + upX, -rightY + upY, -rightZ + upZ, 0.0F, 1.0F, alpha);
		addVertex(bufferBuilder, pose, star, rightX + upX, rightY + upY, rightZ + upZ, 1.0F, 1.0F, alpha);
		addVertex(bufferBuilder, pose, star, rightX - upX, rightY - upY, rightZ - upZ, 1.0F, 0.0F, alpha);
	}

	/**
	 * Offsets are added in model space before the pose matrix is applied. Colour stays white, so
	 * the texture is tinted only through alpha.
	 */
	private static void addVertex(BufferBuilder bufferBuilder, Matrix4f pose, Star star, float offsetX, float offsetY, float offsetZ, float u, float v, int alpha) {
		bufferBuilder.m_252986_(pose, star.x() + offsetX, star.y() + offsetY, star.z() + offsetZ)
				.m_7421_(u, v)
				.m_6122_(255, 255, 255, alpha)
				.m_5752_();
	}

	private static Star[] createStars() {
		Random random = new Random(10842L);
		Star[] stars = new Star[STAR_COUNT];

		for (int i = 0; i < stars.length; i++) {
			stars[i] = createStar(random);
		}

		return stars;
	}

	private static Star createStar(Random random) {
		float directionX;
		float directionY;
		float directionZ;
		float lengthSquared;

		// Rejection-sample a point inside the unit sphere to get a uniform direction
		do {
			directionX = random.nextFloat() * 2.0F - 1.0F;
			directionY = random.nextFloat() * 2.0F - 1.0F;
			directionZ = random.nextFloat() * 2.0F - 1.0F;
			lengthSquared = directionX * directionX + directionY * directionY + directionZ * directionZ;
		} while (lengthSquared >= 1.0F || lengthSquared <= 0.01F);

		// Multiplying by the inverse square root of the squared length normalises the direction to
		// unit length.
		float inverseLength = Mth.m_264536_(lengthSquared);
		directionX *= inverseLength;
		directionY *= inverseLength;
		directionZ *= inverseLength;

		float size = Mth.m_14179_(random.nextFloat(), MIN_STAR_SIZE, MAX_STAR_SIZE);
		int textureIndex = random.nextInt(STAR_TEXTURES.length);
		// nextInt is exclusive, so the +1 makes 245 reachable and alpha ranges over 165..245
		// inclusive.
		int alpha = MIN_STAR_ALPHA + random.nextInt(MAX_STAR_ALPHA - MIN_STAR_ALPHA + 1);
		float roll = random.nextFloat() * ((float) Math.PI * 2.0F);
		StarAxes axes = createUniformAxes(directionX, directionY, directionZ, roll);

		float blinkPhase = random.nextFloat() * ((float) Math.PI * 2.0F);
		float blinkSpeed = Mth.m_14179_(random.nextFloat(), MIN_BLINK_SPEED, MAX_BLINK_SPEED);

		// Scaling the unit direction by 99 places every star on a sphere of radius 99.
		return new Star(
				directionX * 99.0F,
				directionY * 99.0F,
				directionZ * 99.0F,
				axes.rightX(),
				axes.rightY(),
				axes.rightZ(),
				axes.upX(),
				axes.upY(),
				axes.upZ(),
				size,
				textureIndex,
				alpha,
				blinkPhase,
				blinkSpeed
		);
	}

	/**
	 * The helper axis is world Y unless the direction is within about 0.9 of vertical, in which
	 * case it is world Z. This keeps the cross product from collapsing. right = helper × direction
	 * is normalised, and up = direction × right completes the frame. For direction (0,0,1), this
	 * gives right (1,0,0) and up (0,1,0).
	 */
	private static StarAxes createUniformAxes(float directionX, float directionY, float directionZ, float roll) {
		float helperX = 0.0F;
		float helperY = Math.abs(directionY) < 0.9F ? 1.0F : 0.0F;
		float helperZ = helperY == 1.0F ? 0.0F : 1.0F;

		float rightX = helperY * directionZ - helperZ * directionY;
		float rightY = helperZ * directionX - helperX * directionZ;
		float rightZ = helperX * directionY - helperY * directionX;
		float inverseRightLength = Mth.m_264536_(rightX * rightX + rightY * rightY + rightZ * rightZ);
		rightX *= inverseRightLength;
		rightY *= inverseRightLength;
		rightZ *= inverseRightLength;

		float upX = directionY * rightZ - directionZ * rightY;
		float upY = directionZ * rightX - directionX * rightZ;
		float upZ = directionX * rightY - directionY * rightX;

		float sinRoll = Mth.m_14031_(roll);
		float cosRoll = Mth.m_14089_(roll);
		// Rotates the right/up pair by the roll angle within the plane facing the direction. This
		// gives each quad a random spin while keeping both axes perpendicular.
		return new StarAxes(
				rightX * cosRoll + upX * sinRoll,
				rightY * cosRoll + upY * sinRoll,
				rightZ * cosRoll + upZ * sinRoll,
				upX * cosRoll - rightX * sinRoll,
				upY * cosRoll - rightY * sinRoll,
				upZ * cosRoll - rightZ * sinRoll
		);
	}

	private record Star(
			float x,
			float y,
			float z,
			float rightX,
			float rightY,
			float rightZ,
			float upX,
			float upY,
			float upZ,
			float size,
			int textureIndex,
			int alpha,
			float blinkPhase,
			float blinkSpeed
	) {
	}

	private record StarAxes(float rightX, float rightY, float rightZ, float upX, float upY, float upZ) {
	}
}
