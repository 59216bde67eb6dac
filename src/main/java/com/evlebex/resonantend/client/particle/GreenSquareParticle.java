/*
 * A small square particle that keeps the exact speeds it was spawned with and, from its 20th tick
 * on, lowers f_107230_ linearly to zero at the end of its life. The nested Provider record passes
 * the spawn position and all three speeds straight into the constructor.
 */
package com.evlebex.resonantend.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class GreenSquareParticle extends TextureSheetParticle {
    private static final float MIN_QUAD_SIZE = 0.08F;

    protected GreenSquareParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed,
            double zSpeed, SpriteSet sprites) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
        m_108337_(sprites.m_213979_(level.m_213780_()));

        // Lifetime is 60 plus a random draw, so the fade below always spans at least 40 ticks.
        this.f_107225_ = 60 + this.f_107223_.m_188503_(30);
        this.f_107226_ = 0.0F;
        this.f_172258_ = 1.0F;
        // Replace the randomized initial motion from the base constructor with the exact speeds
        this.f_107215_ = xSpeed;
        this.f_107216_ = ySpeed;
        this.f_107217_ = zSpeed;

        // A draw of 0.5 gives a size of 0.08 + 0.08 = 0.16.
        float size = MIN_QUAD_SIZE + this.f_107223_.m_188501_() * 0.16F;
        this.f_107663_ = size;
        this.m_107250_(size, size);
    }

    @Override
    public void m_5989_() {
        // The fade runs after super.m_5989_, so it is the last write to f_107230_ in each tick.
        super.m_5989_();
        if (!this.f_107220_ && this.f_107224_ >= 20) {
            // With f_107225_ at 80 and f_107224_ at 50, progress is 30 / 60 = 0.5, so f_107230_
            // becomes 0.5; before tick 20 f_107230_ is left as it is.
            float fadeProgress = (float) (this.f_107224_ - 20) / (float) (this.f_107225_ - 20);
            this.f_107230_ = 1.0F - fadeProgress;
        }
    }

    // Full-bright lighting
    protected int m_6355_(float partialTick) {
        return 15728880;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    /**
     * Unlike the other providers here, this one passes the caller's speeds through.
     */
    public record Provider(SpriteSet sprites) implements ParticleProvider<SimpleParticleType> {
        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed,
                double ySpeed, double zSpeed) {
            return new GreenSquareParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprites);
        }
    }
}
