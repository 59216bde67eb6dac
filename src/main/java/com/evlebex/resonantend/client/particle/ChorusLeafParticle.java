/*
 * A spinning leaf particle that drifts while its spin speed changes each tick and its f_107230_
 * eases off over the last 20 ticks. The nested Provider record keeps the sprite set and builds one
 * particle per spawn call from the level and position only. The constructor picks a frame,
 * separate signs for spin and spin acceleration, and one of two sizes; m_5989_ then advances them
 * tick by tick.
 */
package com.evlebex.resonantend.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class ChorusLeafParticle extends TextureSheetParticle {
	private static final float MIN_QUAD_SIZE = 0.16F;
	private static final float MAX_QUAD_SIZE = 0.24F;
	private float rotSpeed;
	private final float spinAcceleration;

	protected ChorusLeafParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) {
		super(level, x, y, z);
		// m_5819_ picks frame draw * 3 / 3 of the four frames, so each draw 0-3 is its own frame.
		this.m_108337_(sprites.m_5819_(this.f_107223_.m_188503_(4), 3));
		// Spin starts near 0.524 radians, with its sign drawn apart from the acceleration's, so
		// 0.524 with -0.0873 loses 0.00436 a tick, passes zero after about 120 ticks, then
		// reverses.
		this.rotSpeed = (float)Math.toRadians(this.f_107223_.m_188499_() ? -30.0 : 30.0);
		this.spinAcceleration = (float)Math.toRadians(this.f_107223_.m_188499_() ? -5.0 : 5.0);
		this.f_107225_ = 300;
		this.f_107226_ = -1.0E-5F;
		this.f_107216_ = 0.075;
		// A coin flip picks one of the two sizes, never a value between them.
		float size = this.f_107223_.m_188499_() ? MIN_QUAD_SIZE : MAX_QUAD_SIZE;
		this.f_107663_ = size;
		this.m_107250_(size, size);
		this.f_172258_ = 1.0F;
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		this.f_107209_ = this.f_107212_;
		this.f_107210_ = this.f_107213_;
		this.f_107211_ = this.f_107214_;
		// The test reads f_107225_ before it drops, so from 300 m_107274_ is first called when the
		// old value is 0.
		if (this.f_107225_-- <= 0) {
			this.m_107274_();
		}

		if (!this.f_107220_) {
			// f_107226_ is negative, so f_107216_ grows by 0.00001 a tick, from 0.075 to about
			// 0.078.
			this.f_107216_ -= this.f_107226_;
			// Stays 1 while f_107225_ is 20 or more, then drops 0.05 a tick: 10 gives 0.5.
			this.f_107230_ = Math.min(this.f_107225_ / 20.0F, 1.0F);
			this.rotSpeed += this.spinAcceleration / 20.0F;
			this.f_107204_ = this.f_107231_;
			this.f_107231_ += this.rotSpeed / 20.0F;
			this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
			if (!this.f_107220_) {
				this.f_107215_ *= this.f_172258_;
				this.f_107216_ *= this.f_172258_;
				this.f_107217_ *= this.f_172258_;
			}
		}

	}

	public record Provider(SpriteSet sprites) implements ParticleProvider<SimpleParticleType> {
		@Override
		public Particle m_6966_(
			SimpleParticleType type,
			ClientLevel level,
			double x,
			double y,
			double z,
			double xSpeed,
			double ySpeed,
			double zSpeed
		) {
			return new ChorusLeafParticle(level, x, y, z, this.sprites);
		}
	}
}
