/*
 * A rising, slowly slowing particle with a random upward speed, small random sideways drift and
 * random size, whose f_107230_ falls linearly from 1 to 0 over its lifetime. The nested Provider
 * record uses only the spawn position, so the caller's speeds have no effect.
 */
package com.evlebex.resonantend.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class TeleportParticle extends TextureSheetParticle {
    protected TeleportParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) {
        super(level, x, y, z);
        this.m_108337_(sprites.m_213979_(level.m_213780_()));
        // 30 plus a random amount bounded by 10.
        this.f_107225_ = 30 + this.f_107223_.m_188503_(10);
        this.f_107226_ = 0.0F;
        // Multiplying by 0.96 each tick takes off 4 percent of the motion.
        this.f_172258_ = 0.96F;
        this.f_107230_ = 1.0F;
        // A draw of 0.5 gives an upward speed of 0.08 + 0.035 = 0.115.
        this.f_107216_ = 0.08 + this.f_107223_.m_188500_() * 0.07;
        // Subtracting 0.5 centres the draw on zero, so sideways drift can go either way; a draw of
        // 0.75 gives 0.005.
        this.f_107215_ = (this.f_107223_.m_188500_() - 0.5) * 0.02;
        this.f_107217_ = (this.f_107223_.m_188500_() - 0.5) * 0.02;
        // A draw of 0.5 gives a size of 0.08 + 0.06 = 0.14.
        float size = 0.08F + this.f_107223_.m_188501_() * 0.12F;
        this.f_107663_ = size;
        this.m_107250_(size, size);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();

        if (!this.f_107220_) {
            // Age 15 of 30 gives 0.5; Math.max keeps the value at 0 if age passes the lifetime.
            this.f_107230_ = Math.max(0.0F, 1.0F - (float) this.f_107224_ / (float) this.f_107225_);
        }
    }

    // Full-bright lighting
    @Override
    protected int m_6355_(float partialTick) {
        return 15728880;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    public record Provider(SpriteSet sprites) implements ParticleProvider<SimpleParticleType> {
        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed,
                                       double zSpeed) {
            return new TeleportParticle(level, x, y, z, this.sprites);
        }
    }
}
